package ads.bridge;

import android.app.Activity;

public final class CheckActivityTask extends ErrorReportingTask {
    public final ActivityTracker2 owner;
    public final Activity activity;

    public CheckActivityTask(ActivityTracker2 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void execute() {
        Activity activity = this.activity;
        ActivityTracker2 owner = this.owner;

        if (ActivityTracker2.matchesActivity(owner, activity)) {
            owner.activityHolder.getClass();
        }
    }
}
