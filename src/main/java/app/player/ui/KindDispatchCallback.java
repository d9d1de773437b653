/*
 * Adapts one-argument callbacks by kind. Kinds 0 and 1 ignore the Offset they receive and run the
 * stored no-argument action. Any other kind passes the stored target and the incoming native ad to
 * Uc_2.h and returns its result.
 */
package app.player.ui;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc_2;

import kotlin.Unit;

public final class KindDispatchCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public KindDispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // The cast still checks the argument, so a non-Offset value throws
                // ClassCastException before the action runs.
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) p0;
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) p0;
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            default: {
                InMobiNative ad = (InMobiNative) p0;
                return Uc_2.h((Uc_2) this.target, ad);
            }
        }
    }
}
