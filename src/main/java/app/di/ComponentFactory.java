package app.di;

/**
 * Holds the two components passed to view model creation.
 */
public final class ComponentFactory {

    public final AppComponent appComponent;

    public final SingletonComponent singletonComponent;

    public ComponentFactory(AppComponent component, SingletonComponent component2) {
        this.appComponent = component;
        this.singletonComponent = component2;
    }
}
