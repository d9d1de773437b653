package app.premium.callbacks;

import Nc.o0_2;

import android.content.Context;
import android.content.Intent;

import c0.w1_2;

import com.inmobi.media.Fj;
import com.inmobi.media.Rd;
import com.inmobi.media.km;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import ads.house.HouseAdInventory;

import video.VideoItem;

import app.settings2.SettingsViewModel;

import mc.t_2;

import zc.a_2;

/**
 * Each kind expects a different target type; a mismatched target throws ClassCastException at
 * invoke time.
 */
public final class MultiActionRunner implements a_2 {
   public final int kind;
   public final Object target;

   public MultiActionRunner(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            Boolean hidden = Boolean.FALSE;
            o0_2 dialogVisible = ((SettingsViewModel) this.target).dialogVisible;
            dialogVisible.k(null, hidden);
            return t_2.a;
         case 1:
            return Fj.i((Fj) this.target);
         case 2:
            return Rd.a((Rd) this.target);
         case 3:
            return km.g((km) this.target);
         case 4:
            Context context = ((HouseAdInventory) this.target).context;
            // Mode 0 keeps the "house_ads" preferences file private to this app.
            return context.getSharedPreferences("house_ads", 0);
         case 5:
            VideoItem video = (VideoItem) this.target;
            return video.title;
         case 6:
            w1_2 state = (w1_2) this.target;
            // The state must hold a Number; it is returned as a float.
            return ((Number) state.getValue()).floatValue();
         default:
            // Kind 7 and any unknown kind treat the target as a Context and open the music player.
            Context launcher = (Context) this.target;
            Intent intent = new Intent(launcher, MusicPlayerActivity.class);
            launcher.startActivity(intent);
            return t_2.a;
      }
   }
}
