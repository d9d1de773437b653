package ads.bridge;

import android.app.Activity;

public final class ActivityLifecycleHook extends ActivityCallbacks {
    public final LoadTask2 owner;

    public ActivityLifecycleHook(LoadTask2 loadTask2) {
        this.owner = loadTask2;
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onResume(Activity activity) {
        TaskRunner3.post(new ScheduleTask(this));
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onPause(Activity activity) {
        TaskRunner3.post(new ClearCacheTask(this));
    }
}
