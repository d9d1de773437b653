/*
 * Runs actions queued in Compose state flags: it clears the pending flag, then checks three action
 * flags in order. For each flag that is set, it clears that flag and sends the matching player
 * events.
 */
package app.musicplayer.callbacks;

import app.audio.PlayerEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProcessPendingEventsAction implements Function0 {
   public final MusicPlayerActivity activity;
   public final MutableState pendingFlag;
   public final MutableState secondFlag;
   public final MutableState thirdFlag;
   public final MutableIntState volumeState;
   public final MutableState fourthFlag;

   /**
    * Constructor arguments come in a different order from the fields, with activity last.
    */
   public ProcessPendingEventsAction(MutableIntState volumeState, MutableState pendingFlag, MutableState secondFlag, MutableState thirdFlag, MutableState fourthFlag, MusicPlayerActivity activity) {
      this.activity = activity;
      this.pendingFlag = pendingFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.volumeState = volumeState;
      this.fourthFlag = fourthFlag;
   }

   @Override
   public Object invoke() {
      this.pendingFlag.setValue(false);
      // This branch also clears thirdFlag, so with both flags set only one PlayPause is sent and
      // no track change follows.
      if ((Boolean)this.secondFlag.getValue()) {
         this.secondFlag.setValue(false);
         this.thirdFlag.setValue(false);
         this.activity.getAudioViewModel().onEvent(PlayerEvent.PlayPause.INSTANCE);
      }

      if ((Boolean)this.thirdFlag.getValue()) {
         this.thirdFlag.setValue(false);
         // The int state's current value is sent as the selected audio before play is toggled.
         this.activity.getAudioViewModel().onEvent(new PlayerEvent.SelectedAudioChange(this.volumeState.getIntValue()));
         this.activity.getAudioViewModel().onEvent(PlayerEvent.PlayPause.INSTANCE);
      }

      // This check is independent of the others: with the second and fourth flags set, the events
      // are PlayPause, RepeatToggle, then PlayPause.
      if ((Boolean)this.fourthFlag.getValue()) {
         this.fourthFlag.setValue(false);
         this.activity.getAudioViewModel().onEvent(PlayerEvent.RepeatToggle.INSTANCE);
         this.activity.getAudioViewModel().onEvent(PlayerEvent.PlayPause.INSTANCE);
      }
      return Unit.INSTANCE;
   }
}
