package app.premium.ui2;

import zc.a_2;

/**
 * Supplies the last decimal digit of value as a fraction of one.
 */
public final class TenthsFractionProvider implements a_2 {
    public final long value;

    public TenthsFractionProvider(long value) {
        this.value = value;
    }

    @Override
    // zc.a_2
    public final Object invoke() {
        // For example, 37 gives 0.7f. Java's remainder keeps the sign, so -3 gives -0.3f.
        return Float.valueOf((this.value % 10) / 10.0f);
    }
}
