package ads.bridge;

import android.app.Activity;

public final class ShowAdTask extends ErrorReportingTask {
   public final ActivityCallbackRegistry state;
   public final Activity activity;

   public ShowAdTask(ActivityCallbackRegistry state, Activity activity) {
      this.state = state;
      this.activity = activity;
   }

   @Override
   public final void execute() {
      ActivityCallbackRegistry registry = this.state;
      registry.active = true;
      ActivityCallback callback = registry.state;
      if (callback != null) {
         callback.onActivityPaused(this.activity);
      }
   }
}
