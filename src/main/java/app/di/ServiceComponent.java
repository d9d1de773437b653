/*
 * Abstract type that joins an activity entry point, an activity component builder and the
 * generated-component marker.
 */
package app.di;

import app.hilt.inject.ActivityComponentManager;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponent implements ActivityComponentManager.ActivityEntryPoint,
        ActivityComponentBuilder, GeneratedComponent {


}
