/*
 * Multiplies an Integer by a fixed float factor.
 */
package ads.preshow;

import kotlin.jvm.functions.Function1;

public final class ScaleIntFunction implements Function1 {
    public final float scale;

    public ScaleIntFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        // The product is truncated toward zero: 7 * 0.5 gives 3, and -7 * 0.5 gives -3.
        return Integer.valueOf((int) (((Integer) obj).intValue() * this.scale));
    }
}
