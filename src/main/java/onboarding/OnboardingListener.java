package onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.onboarding.Hilt_OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;

/**
 * Runs the one-time member injection of the onboarding activity when the activity's context becomes
 * available.
 */
public final class OnboardingListener implements OnContextAvailableListener {
   public final Hilt_OnboardingActivity activity;

   public OnboardingListener(Hilt_OnboardingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      Hilt_OnboardingActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectOnboardingActivity((OnboardingActivity) activity);
      }
   }
}
