package home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.home.Hilt_MainActivity;
import com.brisania.earphonemodeoffon.feature.home.MainActivity;

/**
 * Runs the one-time member injection of the main activity when the activity's context becomes
 * available.
 */
public final class MainListener implements OnContextAvailableListener {
   public final Hilt_MainActivity activity;

   public MainListener(Hilt_MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      Hilt_MainActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
      }
   }
}
