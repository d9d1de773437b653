package app.ui.buttons;

import c0.Composer;

import Jc.f_2;

import mc.Unit;

import soundtest.domain.TestStatus;

import zc.Function2;

/**
 * Re-invokes StatusChip with the captured label and status.
 */
public final class LabelInvoker implements Function2 {
    public final String label;
    public final TestStatus config;
    public final int mode;

    public LabelInvoker(String str, TestStatus testStatus, int i) {
        this.label = str;
        this.config = testStatus;
        this.mode = i;
    }

    @Override // zc.Function2
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The low bit of mode is forced on here, as in the other invokers.
        StatusComposables.StatusChip(this.label, this.config, (Composer) composer, f_2.k(this.mode | 1));
        return Unit.INSTANCE;
    }
}
