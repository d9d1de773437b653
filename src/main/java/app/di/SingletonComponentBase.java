package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The entry points of an activity's own component: its retained lifecycle and the builder of its
 * injector.
 */
public abstract class SingletonComponentBase implements GeneratedComponent {

    /**
     * The activity's lifecycle that outlasts configuration changes.
     */
    public abstract ActivityRetainedLifecycle viewModelProvisioner();

    /**
     * Returns a builder: its activity has to be set before build() is called.
     */
    public abstract ActivityComponent activityComponent();
}
