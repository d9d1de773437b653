package app.actions;

import kotlin.Unit;

/**
 * Does nothing and returns Unit, for use as an empty callback.
 */
public final class UnitInvoker implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
