/*
 * No-argument action returning, by kind, the result of F5_2.C() for 0, Unit for 1, and the default
 * dimension preset for any other kind.
 */
package app.actions2;

import com.inmobi.media.F5_2;

import app.adaptive.DimensPresets;
import base.Unit;

public final class SupplierDispatcher1 implements functions.NoArgAction {
    public final int kind;

    public SupplierDispatcher1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return F5_2.C();
            case 1:
                return Unit.INSTANCE;
            default:
                return DimensPresets.DEFAULT;
        }
    }
}
