package healthcheck;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.healthcheck.Hilt_HealthCheckActivity;
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;

/**
 * Runs the one-time member injection of the health check activity when the activity's context becomes
 * available.
 */
public final class HealthCheckListener implements OnContextAvailableListener {
   public final Hilt_HealthCheckActivity activity;

   public HealthCheckListener(Hilt_HealthCheckActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      Hilt_HealthCheckActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectHealthCheckActivity((HealthCheckActivity) activity);
      }
   }
}
