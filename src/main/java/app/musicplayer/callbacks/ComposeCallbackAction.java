/*
 * Compose restart lambda that re-runs the activity's Content composable with the supplied composer
 * whenever its scope recomposes.
 */
package app.musicplayer.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeCallbackAction implements Function2 {
   public final MusicPlayerActivity activity;
   public final int changedBits;

   public ComposeCallbackAction(MusicPlayerActivity activity, int changedBits) {
      this.activity = activity;
      this.changedBits = changedBits;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(Composer composer, int changed) {
      // The caller's changed argument is ignored; the captured flags get their low bit set and
      // pass through updateChangedFlags before Content is called.
      this.activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
   }
}
