/*
 * Holds one retained-lifecycle object per instance, created on first request and reused after
 * that. Each activityComponent call produces a new ActivityComponent that carries this instance
 * and the app component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SingletonComponent extends SingletonComponentBase {

    public final SingletonComponent self = this;

    public final AppComponent appComponent;

    public final Provider<ActivityRetainedLifecycle> provider;

    public SingletonComponent(AppComponent appComponent) {

        this.appComponent = appComponent;

        // DoubleCheck.provider keeps the first RetainedLifecycleImpl it gets, so
        // viewModelProvisioner returns the same object on every call for this component.
        provider = DoubleCheck.provider(new DefaultProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle viewModelProvisioner() {
        return provider.get();
    }

    @Override
    public final ActivityComponent activityComponent() {
        return new ActivityComponent(appComponent, self);
    }

    /**
     * Creates a new RetainedLifecycleImpl per get(); sharing comes only from the cache wrapping it.
     */
    public static final class DefaultProvider<T>
            implements Provider<T> {

        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
