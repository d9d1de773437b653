package app.di;

import com.brisania.earphonemodeoffon.EarphoneModeOff;

/**
 * AppContext.onCreate casts its component to this and calls injectEarphoneModeOff once per injected flag.
 */
public interface AppInjector {

    void injectEarphoneModeOff(EarphoneModeOff app);

}
