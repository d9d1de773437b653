/*
 * No-argument action returning w6_2.a() for kind 0 and Unit for any other kind.
 */
package app.actions2;

import com.inmobi.media.w6_2;

import base.Unit;

public final class SupplierDispatcher14 implements functions.NoArgAction {
    public final int kind;

    public SupplierDispatcher14(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return w6_2.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
