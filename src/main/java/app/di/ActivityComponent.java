/*
 * Groups the app and singleton components for one activity scope and turns them into an
 * ActivityInjector that shares both. Each build call returns a new injector.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponent {

    /**
     * Public and left null by the constructor; build does not read it.
     */
    public Activity activity;

    public final AppComponent appComponent;

    public final SingletonComponent singletonComponent;

    public ActivityComponent(AppComponent appComponent,
                             SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    /**
     * Builds the activity's injector, which shares the app and singleton components.
     */
    public ActivityInjector build() {
        return new ActivityInjector(appComponent, singletonComponent);
    }
}
