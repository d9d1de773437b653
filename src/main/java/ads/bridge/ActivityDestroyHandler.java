package ads.bridge;

import android.app.Activity;

public final class ActivityDestroyHandler extends ActivityCallbacks {
    public final RevenueReporter bridge;

    public ActivityDestroyHandler(RevenueReporter bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        TaskRunner3.postMain(new StateResetTask(this));
    }
}
