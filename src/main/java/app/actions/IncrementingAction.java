package app.actions;

import c0.o0_2;

import mc.t_2;

public final class IncrementingAction implements zc.a_2 {
    public final o0_2 state;
    public final int currentValue;

    public IncrementingAction(int i, o0_2 state) {
        this.currentValue = i;
        this.state = state;
    }

    /**
     * Writes one more than the value captured at construction, not the state's current value, so a
     * repeated call writes the same number again.
     */
    @Override
    public final Object invoke() {
        this.state.f(this.currentValue + 1);
        return t_2.a;
    }
}
