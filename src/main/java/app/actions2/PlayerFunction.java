/*
 * Kotlin one-argument function with two uses. Selector 0 passes the target and a native ad
 * argument to Uc_2.b and returns its result. Any other selector ignores the argument, releases the
 * player activity's pre-roll hold and returns Unit.
 */
package app.actions2;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc_2;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlayerFunction implements Function1 {
    public final int kind;
    public final Object target;

    public PlayerFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                return Uc_2.b((Uc_2) this.target, (InMobiNative) p0);
            }
            default: {
                PlayerActivity activity = (PlayerActivity) this.target;
                activity.releasePreRollHold();
                return Unit.INSTANCE;
            }
        }
    }
}
