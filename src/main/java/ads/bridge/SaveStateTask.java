package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class SaveStateTask extends ErrorReportingTask {
    public final ActivityTracker2 owner;
    public final Activity activity;
    public final Bundle state;

    public SaveStateTask(ActivityTracker2 owner, Activity activity, Bundle bundle) {
        this.owner = owner;
        this.activity = activity;
        this.state = bundle;
    }

    @Override
    public void execute() {
        Activity activity = this.activity;
        ActivityTracker2 owner = this.owner;

        if (ActivityTracker2.matchesActivity(owner, activity)) {
            owner.activityHolder.getClass();
            if (state != null) {
                state.putBoolean(ActivityTracker2.KEY_SAVED_FLAG, owner.savedFlag);
            }
            owner.stateSaved = true;
        }
    }
}
