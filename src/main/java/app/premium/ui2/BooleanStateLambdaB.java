package app.premium.ui2;

import c0.r0_2;
import mc.t_2;
import zc.a_2;

/**
 * Kind 0 and every unknown kind set the state to true; only kind 1 sets it to false.
 */
public final class BooleanStateLambdaB implements a_2 {
    public final int kind;
    public final r0_2 state;

    public BooleanStateLambdaB(r0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    // zc.a_2
    public final Object invoke() {
        int kind = this.kind;
        r0_2 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return t_2.a;
            case 1:
                state.setValue(Boolean.FALSE);
                return t_2.a;
            // Unknown kinds behave the same as kind 0.
            default:
                state.setValue(Boolean.TRUE);
                return t_2.a;
        }
    }
}
