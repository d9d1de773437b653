/*
 * No-argument action: kind 0 returns Oi.a(), kind 1 returns w6_2.c(), and kind 2, like every other
 * kind, returns Unit.INSTANCE without any further call.
 */
package app.actions2;

import com.inmobi.media.Oi;
import com.inmobi.media.w6_2;

import common.Unit;
import functions.NoArgAction;

public final class OiAction implements NoArgAction {
    public final int kind;

    public OiAction(int kind) {
        this.kind = kind;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Oi.a();
            case 1:
                return w6_2.c();
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
