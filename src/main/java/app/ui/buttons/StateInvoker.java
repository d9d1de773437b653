/*
 * Compose recompose lambda that re-calls ResultCard with the TestResult captured at construction.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import soundtest.domain.TestResult;

import kotlin.jvm.functions.Function2;

public final class StateInvoker implements Function2 {
    public final TestResult state;
    public final int mode;

    public StateInvoker(TestResult testResult, int i) {
        this.state = testResult;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The Integer argument is unboxed and ignored; mode | 1 sets the lowest bit of the changed
        // mask before updateChangedFlags adjusts it.
        StatusComposables.ResultCard(this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
