/*
 * No-argument action that picks its source by kind: 0 returns nk.a(), 1 returns w6_2.e(), and any
 * other kind returns Unit.INSTANCE without calling anything.
 */
package app.actions2;

import com.inmobi.media.nk;
import com.inmobi.media.w6_2;

import common.Unit;
import functions.NoArgAction;

public final class CheckAction implements NoArgAction {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;

    public CheckAction(int kind) {
        this.kind = kind;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return nk.a();
            case 1:
                return w6_2.e();
            default:
                return Unit.INSTANCE;
        }
    }
}
