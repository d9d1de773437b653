package app.actions;

import mc.t_2;

/**
 * Every key returns the unit value, so this supplier performs no action.
 */
public final class UnitSupplier implements zc.a_2 {
    public final int switching_field;

    public UnitSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return t_2.a;
            default:
                return t_2.a;
        }
    }
}
