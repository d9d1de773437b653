package app.premium2;

import functions.NoArgAction;
import ranges.RangeUtils;

public final class ClampedFloatSupplier implements NoArgAction {
    public final float value;
    // Supplies the captured value clamped to [0, 1]
    public ClampedFloatSupplier(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The captured value is stored unclamped; clamping happens on every call, so a value
        // outside [0, 1] is pinned to the nearest bound.
        return RangeUtils.clamp(this.value, 0.0F, 1.0F);
    }
}
