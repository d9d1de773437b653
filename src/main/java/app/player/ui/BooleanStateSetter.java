/*
 * Unboxes the Boolean argument, writes it into the held MutableState and returns Unit.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements Function1<Object, Unit> {
    public final MutableState state;

    public BooleanStateSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Unit invoke(Object p0) {
        // A null argument throws NullPointerException here, and a non-Boolean one throws
        // ClassCastException, before the state is touched.
        boolean value = (Boolean) p0;
        this.state.setValue(value ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
