/*
 * Performs Hilt field injection of the music player activity when its context becomes available,
 * using the component returned by generatedComponent().
 */
package app.musicplayer.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brisania.earphonemodeoffon.feature.musicplayer.Hilt_MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

public final class MusicPlayerContextListener implements OnContextAvailableListener {
   public final Hilt_MusicPlayerActivity activity;

   public MusicPlayerContextListener(Hilt_MusicPlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      Hilt_MusicPlayerActivity activity = this.activity;
      // Inject the activity only once
      if (!activity.injected) {
         // The flag is set before the injector runs, so a later context callback skips injection;
         // the component must implement MusicPlayerInjector or the cast fails.
         activity.injected = true;
         ((MusicPlayerInjector) activity.generatedComponent()).injectMusicPlayerActivity((MusicPlayerActivity) activity);
      }
   }
}
