package ads.bridge;

import android.app.Activity;

public final class ActivityClickTracker extends ErrorReportingTask {

    public final Activity activity;
    public final ActivityTracker2 owner;

    public ActivityClickTracker(ActivityTracker2 activityTracker2, Activity activity2) {
        this.owner = activityTracker2;
        this.activity = activity2;
    }

    @Override
    public final void execute() {
        Activity activity2 = this.activity;
        ActivityTracker2 activityTracker2 = this.owner;
        if (ActivityTracker2.shouldTrack(activityTracker2, activity2)) {
            activityTracker2.activityHolder.getClass();
        }
    }
}
