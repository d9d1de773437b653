package albedor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.albedor.Hilt_SpeakerCleanActivity;
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;

/**
 * Runs the one-time member injection of the speaker clean activity when the activity's context becomes
 * available.
 */
public final class SpeakerCleanContextListener implements OnContextAvailableListener {
   public final Hilt_SpeakerCleanActivity activity;

   public SpeakerCleanContextListener(Hilt_SpeakerCleanActivity activity) {
      this.activity = activity;
   }

   /**
    * Runs when the activity's context becomes available, so injected members are set before the
    * activity uses them.
    */
   @Override
   public void onContextAvailable(Context context) {
      Hilt_SpeakerCleanActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectSpeakerCleanActivity((SpeakerCleanActivity) activity);
      }
   }
}
