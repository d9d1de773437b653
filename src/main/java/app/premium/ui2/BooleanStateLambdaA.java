package app.premium.ui2;

import c0.r0_2;
import mc.t_2;
import zc.a_2;

/**
 * One callback type whose behaviour is picked by kind.
 */
public final class BooleanStateLambdaA implements a_2 {
    public final int kind;
    public final r0_2 state;

    public BooleanStateLambdaA(r0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    // zc.a_2
    public final Object invoke() {
        r0_2 state = this.state;
        switch (this.kind) {
            // Kind 0 sets the state to true.
            case 0:
                state.setValue(Boolean.TRUE);
                return t_2.a;
            // Kind 1 only reads the state. It throws if the value is null or not a Boolean.
            case 1:
                Boolean bool = (Boolean) state.getValue();
                bool.booleanValue();
                return bool;
            case 2:
                state.setValue(Boolean.FALSE);
                return t_2.a;
            // Kind 2 and every unknown kind set the state to false.
            default:
                Boolean falseValue = Boolean.FALSE;
                state.setValue(falseValue);
                return t_2.a;
        }
    }
}
