/*
 * One-argument callback that sends PlayPause only when the activity's wasAudioEnabled is set, and
 * then always runs onComplete.
 */
package app.musicplayer.callbacks;

import app.audio.PlayerEvent;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleNotifyAction implements Function1 {
   public final MusicPlayerActivity activity;
   public final Function0 onComplete;

   public ToggleNotifyAction(MusicPlayerActivity activity, Function0 onComplete) {
      this.activity = activity;
      this.onComplete = onComplete;
   }

   @Override
   public Object invoke(Object value) {
      // A null or non-Boolean argument throws during the cast or unboxing.
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   /**
    * The shuffling argument is never read; only the activity field decides whether PlayPause is
    * sent.
    */
   public void invoke(boolean shuffling) {
      if (this.activity.wasAudioEnabled) {
         this.activity.getAudioViewModel().onEvent(PlayerEvent.PlayPause.INSTANCE);
      }

      this.onComplete.invoke();
   }
}
