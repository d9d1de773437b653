package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks3 extends ActivityCallbacks {
    public final ActivityCallbackRegistry owner;

    public ActivityCallbacks3(ActivityCallbackRegistry outerObj) {
        this.owner = outerObj;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.owner.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.owner.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityCallbackRegistry outerObj = this.owner;
        if (outerObj.active) {
            outerObj.active = false;
            outerObj.owner.onActivityStopped2(activity);
        }
        this.owner.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityCallbackRegistry activityCallbackRegistry = this.owner;
        // Cancelled by any later lifecycle event that arrives within the delay
        activityCallbackRegistry.handler.postDelayed(new ShowAdTask(activityCallbackRegistry, activity), 500);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.owner.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        this.owner.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.owner.handler.removeCallbacksAndMessages(null);
    }
}
