/*
 * No-argument action returning F5_2.a() for kind 0 and Unit for kind 1 and for any other kind.
 */
package app.actions2;

import com.inmobi.media.F5_2;

import base.Unit;

public final class SupplierDispatcher4 implements functions.NoArgAction {
    public final int kind;

    public SupplierDispatcher4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return F5_2.a();
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
