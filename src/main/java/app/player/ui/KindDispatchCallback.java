package app.player.ui;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc_2;

import common.Unit;

/**
 * One callback class serves several call sites, and kind picks the behaviour.
 */
public final class KindDispatchCallback implements functions.OneArgAction {
    public final int kind;
    public final Object target;

    public KindDispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke(Object p0) {
        // Kinds 0 and 1 ignore the offset and just run the target. Any other kind expects an ad
        // and a Uc_2 target.
        switch (this.kind) {
            case 0: {
                geometry.Offset offset = (geometry.Offset) p0;
                ((functions.NoArgAction) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                geometry.Offset offset = (geometry.Offset) p0;
                ((functions.NoArgAction) this.target).invoke();
                return Unit.INSTANCE;
            }
            default: {
                InMobiNative ad = (InMobiNative) p0;
                return Uc_2.h((Uc_2) this.target, ad);
            }
        }
    }
}
