/*
 * Supplier that returns the stored float clamped to 0..1 as a boxed Float; for example, 1.4 gives
 * 1.0 and -0.2 gives 0.0.
 */
package app.ui.buttons;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ClampedFloatAction implements Function0 {
    public final float value;

    public ClampedFloatAction(float f) {
        this.value = f;
    }

    @Override
    public final Object invoke() {
        // The stored value itself stays unclamped, so every call clamps it again.
        return Float.valueOf(RangesKt.coerceIn(this.value, 0.0f, 1.0f));
    }
}
