/*
 * Lazy float supplier whose invoke clamps the stored value on each call. For example, 1.4 yields
 * 1.0 and -0.2 yields 0.0, boxed as a Float.
 */
package app.premium2;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ClampedFloatSupplier implements Function0 {
    public final float value;
    // Supplies the captured value clamped to [0, 1]
    public ClampedFloatSupplier(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return RangesKt.coerceIn(this.value, 0.0F, 1.0F);
    }
}
