package app.components;

import app.di.AppComponent;
import app.di.SingletonComponent;

/**
 * Handed out by the application component for each activity; builds the component that holds the
 * activity's own scope on top of the application's singletons.
 */
public final class ActivityComponentBuilder {
    public final AppComponent appComponent;

    public ActivityComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Builds a new component on each call, all on the one application component given here.
     */
    public SingletonComponent build() {
        return new SingletonComponent(appComponent);
    }
}
