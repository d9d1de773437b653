package app.di;

import app.hilt.inject.ActivityComponentManager;
import managers.ComponentBuilders;
import generated.ComponentMarker;

/**
 * Abstract, and combines the activity entry point with the activity builder. A concrete subclass
 * supplies the members.
 */
public abstract class ServiceComponent implements ActivityComponentManager.ActivityEntryPoint,
        ComponentBuilders.ActivityBuilder, ComponentMarker {


}
