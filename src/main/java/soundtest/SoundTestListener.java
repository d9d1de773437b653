package soundtest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.soundtest.Hilt_SoundTestActivity;
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity;

/**
 * Runs the one-time member injection of the sound test activity when the activity's context becomes
 * available.
 */
public final class SoundTestListener implements OnContextAvailableListener {
   public final Hilt_SoundTestActivity activity;

   public SoundTestListener(Hilt_SoundTestActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      Hilt_SoundTestActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectSoundTestActivity((SoundTestActivity) activity);
      }
   }
}
