/*
 * Runs one of several unrelated zero-argument actions, chosen by kind, and casts the shared target
 * to the type that action needs. If the kind and target do not match, the cast throws
 * ClassCastException. Some kinds return Unit and others return a computed value.
 */
package app.premium.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.State;

import com.inmobi.media.Fj;
import com.inmobi.media.Rd;
import com.inmobi.media.km;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import ads.house.HouseAdInventory;

import app.settings2.DismissAboutDialogCoroutineKt;
import app.settings2.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionRunner implements Function0<Object> {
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
            DismissAboutDialogCoroutineKt.dismissAboutDialog((MainViewModel) this.target);
            return Unit.INSTANCE;
         case 1:
            return Fj.i((Fj) this.target);
         case 2:
            return Rd.a((Rd) this.target);
         case 3:
            return km.g((km) this.target);
         case 4:
            Context context = ((HouseAdInventory) this.target).getContext();
            // Mode 0 is Context.MODE_PRIVATE, so the house_ads preferences file belongs to this
            // app alone.
            return context.getSharedPreferences("house_ads", 0);
         case 6:
            State<?> state = (State<?>) this.target;
            // The state must hold a Number. An Integer 3 comes back as 3.0f.
            return ((Number) state.getValue()).floatValue();
         // Kind 5 and any unlisted kind, such as 7, end up here and open MusicPlayerActivity, so
         // the target must then be a Context.
         default:
            Context launcher = (Context) this.target;
            Intent intent = new Intent(launcher, MusicPlayerActivity.class);
            launcher.startActivity(intent);
            return Unit.INSTANCE;
      }
   }
}
