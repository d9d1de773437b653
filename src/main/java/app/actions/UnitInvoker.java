package app.actions;

import mc.t_2;

/**
 * A no-op action that always returns the unit value.
 */
public final class UnitInvoker implements zc.a_2 {
    @Override
    public final Object invoke() {
        return t_2.a;
    }
}
