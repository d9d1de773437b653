package app.musicplayer.callbacks;

import app.premium.ui2.DrawOrDismissLambda;

import android.util.Log;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * One link in a chain of rewarded ads: each completed ad below maxSteps shows the next, and only a
 * completion at maxSteps grants the ad-free session.
 */
public final class AdRewardStepCallback implements Function1 {
   public final int step;
   public final int maxSteps;
   public final MusicPlayerActivity activity;
   public final DrawOrDismissLambda onResult;

   public AdRewardStepCallback(int step, int maxSteps, MusicPlayerActivity activity, DrawOrDismissLambda onResult) {
      this.step = step;
      this.maxSteps = maxSteps;
      this.activity = activity;
      this.onResult = onResult;
   }

   @Override
   public Object invoke(Object value) {
      boolean completed = (Boolean) value;
      // Chain rewarded ads until all steps are watched
      if (completed && this.step < this.maxSteps) {
         // Each next ad gets its own placement name built from the step number and a fresh
         // callback that carries the same result handler.
         int next = this.step + 1;
         this.activity
            .getHybridAdStrategy()
            .showRewardedAd(
               this.activity,
               "music_skip_" + next,
               new AdRewardStepCallback(next, this.maxSteps, this.activity, this.onResult)
            );
      } else if (completed) {
         this.activity.skipAllAds = true;
         Log.d("AdMobService", "User earned ad-free music session (" + this.maxSteps + " rewarded)");
         this.onResult.invoke(Boolean.TRUE);
      } else {
         Log.d("AdMobService", "Ad-free music session NOT earned (step " + this.step + " of " + this.maxSteps + ")");
         this.onResult.invoke(Boolean.FALSE);
      }
      return Unit.INSTANCE;
   }
}
