/*
 * Compose recompose lambda that re-calls StatusChip with the label and TestStatus captured at
 * construction.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import soundtest.domain.TestStatus;

import kotlin.jvm.functions.Function2;

public final class LabelInvoker implements Function2 {
    public final String label;
    public final TestStatus config;
    public final int mode;

    public LabelInvoker(String str, TestStatus testStatus, int i) {
        this.label = str;
        this.config = testStatus;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The int argument is unboxed only to be discarded; mode | 1 sets the low bit of the
        // changed mask, which updateChangedFlags then adjusts.
        StatusComposables.StatusChip(this.label, this.config, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
