/*
 * Compose recompose lambda that re-calls LabeledValue with the two captured strings, prefix first.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PrefixedInvoker implements Function2 {
    public final String prefix;
    public final String suffix;
    public final int mode;

    public PrefixedInvoker(String str, String str2, int i) {
        this.prefix = str;
        this.suffix = str2;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The Integer argument is unused, and the changed mask is mode | 1 passed through
        // updateChangedFlags, as in the other invokers here.
        StatusComposables.LabeledValue(this.prefix, this.suffix, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
