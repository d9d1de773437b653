package app.actions;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/**
 * Writes currentValue + 1 into a Compose int state. The value is captured at construction, so
 * built with 3 it sets 4 on every call.
 */
public final class IncrementingAction implements kotlin.jvm.functions.Function0 {
    public final MutableIntState state;
    public final int currentValue;

    public IncrementingAction(int i, MutableIntState state) {
        this.currentValue = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setIntValue(this.currentValue + 1);
        return Unit.INSTANCE;
    }
}
