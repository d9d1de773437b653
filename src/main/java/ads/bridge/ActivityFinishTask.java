package ads.bridge;

import android.app.Activity;

public final class ActivityFinishTask extends ErrorReportingTask {
    public final ActivityTracker2 controller;
    public final Activity activity;

    public ActivityFinishTask(ActivityTracker2 activityTracker2, Activity activity) {
        super();
        this.controller = activityTracker2;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityTracker2 activityTracker2 = this.controller;
        Activity activity = this.activity;
        if (ActivityTracker2.canFinish(activityTracker2, activity)) {
            TaskRunner3.run(new ReferenceCheckTask(this));
            if (activityTracker2.pendingFinish && activityTracker2.finishing && activity.isFinishing()) {
                activityTracker2.release(activity);
                activityTracker2.finishing = false;
            }
        }
    }
}
