/*
 * Sets one Boolean MutableState to a fixed value picked by kind and returns Unit. Kind 1 writes
 * false, and every other kind writes true, so only kind 1 clears it.
 */
package app.premium.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateLambdaB implements Function0 {
    public final int kind;
    public final MutableState state;

    public BooleanStateLambdaB(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Negative and out-of-range kinds land here too, and they behave exactly like kind 0.
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
