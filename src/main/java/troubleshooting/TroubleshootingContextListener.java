package troubleshooting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.troubleshooting.Hilt_TroubleshootingGuideActivity;
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity;

/**
 * Runs the one-time member injection of the troubleshooting activity when the activity's context becomes
 * available.
 */
public final class TroubleshootingContextListener implements OnContextAvailableListener {
   /**
    * Held so the callback can reach the activity's injected flag and its generated component.
    */
   public final Hilt_TroubleshootingGuideActivity activity;

   public TroubleshootingContextListener(Hilt_TroubleshootingGuideActivity activity) {
      this.activity = activity;
   }

   /**
    * The cast below throws ClassCastException unless the activity is a
    * TroubleshootingGuideActivity, and the component must implement InjectorBase.
    */
   @Override
   public void onContextAvailable(Context context) {
      Hilt_TroubleshootingGuideActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectTroubleshootingGuideActivity((TroubleshootingGuideActivity) activity);
      }
   }
}
