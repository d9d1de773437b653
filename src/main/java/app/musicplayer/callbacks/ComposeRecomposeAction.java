/*
 * Compose restart lambda that re-runs the activity's ShowAd composable, with the captured
 * onDismiss callback, each time its scope recomposes.
 */
package app.musicplayer.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeAction implements Function2 {
   public final MusicPlayerActivity activity;
   public final Function0 onDismiss;
   public final int changedBits;

   public ComposeRecomposeAction(MusicPlayerActivity activity, Function0 onDismiss, int changedBits) {
      this.activity = activity;
      this.onDismiss = onDismiss;
      this.changedBits = changedBits;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The generic overload casts its arguments, so a non-Composer or non-Integer argument throws
      // ClassCastException.
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(Composer composer, int changed) {
      // The caller's changed value is dropped in favour of the captured bits with the low bit set.
      this.activity.ShowAd(this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
   }
}
