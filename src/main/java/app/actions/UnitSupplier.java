package app.actions;

import kotlin.Unit;

/**
 * Returns Unit for every construction code, so every instance behaves as a no-op callback.
 */
public final class UnitSupplier implements kotlin.jvm.functions.Function0 {
    public final int switching_field;

    public UnitSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
