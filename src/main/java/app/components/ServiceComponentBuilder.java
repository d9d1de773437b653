package app.components;

import app.di.AppComponent;

/**
 * What ServiceComponentManager gets from the application component to build a service's injector.
 */
public final class ServiceComponentBuilder {
    /**
     * The application component that the service's injector is built on.
     */
    public final AppComponent appComponent;

    public ServiceComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
