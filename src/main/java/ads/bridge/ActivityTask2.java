package ads.bridge;

import android.app.Activity;

public final class ActivityTask2 extends ErrorReportingTask {
   public final Activity activity;
   public final ActivityTracker2 manager;

   public ActivityTask2(ActivityTracker2 manager, Activity activity) {
      this.manager = manager;
      this.activity = activity;
   }

   @Override
   public final void execute() {
      Activity activity = this.activity;
      ActivityTracker2 manager = this.manager;
      ActivityTracker2.handleActivity(manager, activity);
   }
}
