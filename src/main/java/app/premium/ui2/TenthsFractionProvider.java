/*
 * Returns the stored long's last decimal digit divided by ten as a Float, so 47 gives 0.7 and -47
 * gives -0.7.
 */
package app.premium.ui2;

import kotlin.jvm.functions.Function0;

public final class TenthsFractionProvider implements Function0 {
    public final long value;

    public TenthsFractionProvider(long value) {
        this.value = value;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf((this.value % 10) / 10.0f);
    }
}
