/*
 * No-argument action that returns one of three static results by kind: 0 gives Mc_2.d(), 1 gives
 * Yc_2.a(), 2 gives v6_2.a(), and any other kind returns Unit.INSTANCE with no call.
 */
package app.actions2;

import com.inmobi.media.Mc_2;
import com.inmobi.media.Yc_2;
import com.inmobi.media.v6_2;

import common.Unit;
import functions.NoArgAction;

public final class ConstantAction implements NoArgAction {
    public final int kind;

    public ConstantAction(int kind) {
        this.kind = kind;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Mc_2.d();
            case 1:
                return Yc_2.a();
            case 2:
                return v6_2.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
