package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application component for AppContext; holds the application it was made for.
 */
public final class ComponentProviders implements ComponentSupplier {
    public final Application this$0;

    public ComponentProviders(Application application) {
        this.this$0 = application;
    }

    @Override
    public Object get() {
        // Builds a new AppComponent on every call, with the held application as its context
        // module.
        return new AppComponent(new ApplicationContextModule(this.this$0));
    }
}
