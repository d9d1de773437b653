/*
 * Application base that owns a lazily built component provider and injects the app object through
 * it once, at the start of onCreate, before Application's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.brisania.earphonemodeoffon.EarphoneModeOff;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.inject.LazyComponentProvider;

public abstract class AppContext
extends Application
implements GeneratedComponentManagerHolder {
    /**
     * Guards against a second injection if onCreate runs again on the same instance.
     */
    public boolean injected = false;
    public final LazyComponentProvider componentManager = new LazyComponentProvider(new ComponentProviders(this));

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast to EarphoneModeOff requires this object to be that subclass; otherwise it
        // throws ClassCastException before super.onCreate runs.
        if (!this.injected) {
            this.injected = true;
            ((AppInjector)this.componentManager.generatedComponent()).injectEarphoneModeOff((EarphoneModeOff)this);
        }
        super.onCreate();
    }
}
