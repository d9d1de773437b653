/*
 * No-argument action that returns dp.a() for kind 0 and Unit for every other kind, since kind 1
 * and the default branch both return Unit.
 */
package app.actions2;

import com.inmobi.media.dp;

import base.Unit;

public final class SupplierDispatcher2 implements functions.NoArgAction {
    public final int kind;

    public SupplierDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return dp.a();
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
