package app.di;

import app.viewmodel.ViewModelProvisioner;
import injection.BindingProvider;
import injection.CachedProvider;
import app.viewmodel.MainThreadNotifier;

/**
 * Owns app-wide singletons and creates activity components bound to itself.
 */
public final class SingletonComponent extends SingletonComponentBase {

    public final SingletonComponent self = this;

    public final AppComponent appComponent;

    public final BindingProvider<ViewModelProvisioner> provider;

    public SingletonComponent(AppComponent appComponent) {

        this.appComponent = appComponent;

        // Cached, so every call to viewModelProvisioner returns the same instance after the first.
        provider = CachedProvider.of(new DefaultProvider<>());
    }

    @Override
    public final ViewModelProvisioner viewModelProvisioner() {
        return provider.get();
    }

    @Override
    public final ActivityComponent activityComponent() {
        // A new activity component per call, all sharing this singleton component.
        return new ActivityComponent(appComponent, self);
    }

    /**
     * Creates a new MainThreadNotifier per get(); sharing comes only from the cache wrapping it.
     */
    public static final class DefaultProvider<T>
            implements BindingProvider<T> {

        @Override
        public final T get() {
            return (T) new MainThreadNotifier();
        }
    }
}
