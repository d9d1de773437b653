package app.player.ui;

import common.Unit;

import runtime.MutableState;

/**
 * Writes the received boolean into the state.
 */
public final class BooleanStateSetter implements functions.OneArgAction {
    public final MutableState state;

    public BooleanStateSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxing throws on a null argument.
        boolean value = (Boolean) p0;
        this.state.setValue(value ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
