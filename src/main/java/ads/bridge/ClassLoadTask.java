package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends ErrorReportingTask {
    public final ActivityTracker2 controller;

    public ClassLoadTask(ActivityTracker2 controller) {
        this.controller = controller;
    }

    @Override
    public void execute() {
        ActivityTracker2 controller = this.controller;
        try {
            controller.loadedClass = Class.forName(controller.config.className);
            TaskRunner3.enqueue(new ListenerRegistrar(this));
        } catch (ClassNotFoundException e) {
            AdLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + controller.config.className + StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
