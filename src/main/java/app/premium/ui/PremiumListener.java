package app.premium.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.premium.Hilt_PremiumActivity;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;

/**
 * Runs the one-time member injection of the premium activity when the activity's context becomes
 * available.
 */
public final class PremiumListener implements OnContextAvailableListener {
   public final Hilt_PremiumActivity activity;

   public PremiumListener(Hilt_PremiumActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      // The cast to PremiumActivity below throws if the activity is any other subclass.
      Hilt_PremiumActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectPremiumActivity((PremiumActivity) activity);
      }
   }
}
