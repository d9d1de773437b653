package app.ui.buttons;

import c0.Composer;

import Jc.f_2;

import mc.Unit;

import soundtest.domain.TestResult;

import zc.Function2;

/**
 * Re-invokes ResultCard with the captured state so the card can be redrawn later.
 */
public final class StateInvoker implements Function2 {
    public final TestResult state;
    public final int mode;

    public StateInvoker(TestResult testResult, int i) {
        this.state = testResult;
        this.mode = i;
    }

    @Override // zc.Function2
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // Setting the low bit of mode before passing it on.
        StatusComposables.ResultCard(this.state, (Composer) composer, f_2.k(this.mode | 1));
        return Unit.INSTANCE;
    }
}
