package app.di;

import com.brisania.earphonemodeoffon.EarphoneModeOff;

/**
 * AppContext.onCreate casts its component to this and calls inject once per injected flag.
 */
public interface AppInjector {

    void inject(EarphoneModeOff app);

}
