package melretra;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.melretra.Hilt_MelreTraActivity;
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity;

/**
 * Runs the one-time member injection of the fix history activity when the activity's context becomes
 * available.
 */
public final class MelreTraListener implements OnContextAvailableListener {
   public final Hilt_MelreTraActivity activity;

   public MelreTraListener(Hilt_MelreTraActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      Hilt_MelreTraActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectMelreTraActivity((MelreTraActivity) activity);
      }
   }
}
