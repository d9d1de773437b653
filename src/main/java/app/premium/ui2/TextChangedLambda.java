/*
 * Holds one String and a changed mask. Invoking it with a Composer calls
 * HealthComponentsKt.showKeyValueRow with the String, after setting bit 0 of the mask and passing
 * it through updateChangedFlags.
 */
package app.premium.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes HealthComponentsKt.showKeyValueRow with the captured text.
 */
public final class TextChangedLambda implements Function2 {
    public final String text;
    public final int changed;

    public TextChangedLambda(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and then dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, 2 becomes 3.
        int flags = this.changed | 1;
        HealthComponentsKt.showKeyValueRow(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
