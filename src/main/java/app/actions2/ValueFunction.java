/*
 * Kotlin one-argument function. Selector 0 passes an Xa_2 target and an N2_2 value to Xa_2.a. Any
 * other selector stores a Boolean argument into a Compose MutableState and returns Unit.
 */
package app.actions2;

import com.inmobi.media.N2_2;
import com.inmobi.media.Xa_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ValueFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return Xa_2.a((Xa_2) target, (N2_2) value);
            default: {
                // A null argument makes unboxing throw NullPointerException before the state is
                // changed.
                boolean visible = (Boolean) value;
                MutableState<Boolean> state = (MutableState<Boolean>) target;
                state.setValue(visible);
                return Unit.INSTANCE;
            }
        }
    }
}
