/*
 * No-argument action that returns by kind: F5_2.c() for 0, e_2.a() for 1, Unit for 2 and 3, and a
 * new WidthSizeClass built from 0 for any other kind.
 */
package app.actions2;

import com.inmobi.media.F5_2;
import com.inmobi.media.e_2;

import base.Unit;
import sizeclass.WidthSizeClass;

public final class SupplierDispatcher3 implements functions.NoArgAction {
    public final int kind;

    public SupplierDispatcher3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return F5_2.c();
            case 1:
                return e_2.a();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return new WidthSizeClass(0);
        }
    }
}
