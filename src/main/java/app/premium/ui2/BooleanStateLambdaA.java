/*
 * Writes or reads one Boolean MutableState, with kind picking the operation. Kind 0 sets it true,
 * and every kind other than 0 and 1 sets it false; those return Unit. Kind 1 returns the stored
 * Boolean object itself.
 */
package app.premium.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateLambdaA implements Function0<Object> {
    public final int kind;
    public final MutableState state;

    public BooleanStateLambdaA(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) state.getValue();
                // The unboxed value is thrown away; the call only makes a null state value fail
                // here with a NullPointerException.
                bool.booleanValue();
                return bool;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Boolean falseValue = Boolean.FALSE;
                state.setValue(falseValue);
                return Unit.INSTANCE;
        }
    }
}
