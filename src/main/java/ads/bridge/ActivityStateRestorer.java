package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStateRestorer extends ErrorReportingTask {
   public final Bundle savedInstanceState;
   public final Activity activity;
   public final ActivityTracker2 host;

   public ActivityStateRestorer(ActivityTracker2 host, Activity activity, Bundle savedInstanceState) {
      super();
      this.host = host;
      this.activity = activity;
      this.savedInstanceState = savedInstanceState;
   }

   @Override
   public final void execute() {
      if (ActivityTracker2.isTrackedActivity(this.host, this.activity)) {
         this.host.restorePending = false;
         if (this.savedInstanceState != null) {
            this.host.stateRestored = this.savedInstanceState.getBoolean(ActivityTracker2.SAVED_STATE_KEY);
            if (this.host.stateRestored) {
               this.host.restorePending = true;
            }

            this.host.hasSavedState = true;
         } else {
            this.host.stateRestored = false;
         }
      }
   }
}
