/*
 * Resets four Compose state flags to a fixed pattern: playing and paused become true, and
 * repeating and shuffling become false.
 */
package app.musicplayer.callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetDialogStatesAction implements Function0 {
   public final MutableState playing;
   public final MutableState paused;
   public final MutableState repeating;
   public final MutableState shuffling;

   public ResetDialogStatesAction(MutableState playing, MutableState paused, MutableState repeating, MutableState shuffling) {
      this.playing = playing;
      this.paused = paused;
      this.repeating = repeating;
      this.shuffling = shuffling;
   }

   @Override
   public Object invoke() {
      // ClosePlayerAction writes the same values, but here no PlayPause event is sent first.
      this.playing.setValue(true);
      this.paused.setValue(true);
      this.repeating.setValue(false);
      this.shuffling.setValue(false);
      return Unit.INSTANCE;
   }
}
