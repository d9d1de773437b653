package splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.splash.Hilt_SplashActivity;
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity;

/**
 * Runs the one-time member injection of the splash activity when the activity's context becomes
 * available.
 */
public final class SplashContextListener implements OnContextAvailableListener {
   /**
    * Held so the callback can reach the activity's injected flag and its generated component.
    */
   public final Hilt_SplashActivity activity;

   public SplashContextListener(Hilt_SplashActivity activity) {
      this.activity = activity;
   }

   /**
    * The cast below throws ClassCastException unless the activity is a SplashActivity, and the
    * component must implement InjectorBase.
    */
   @Override
   public void onContextAvailable(Context context) {
      Hilt_SplashActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectSplashActivity((SplashActivity) activity);
      }
   }
}
