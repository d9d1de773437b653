/*
 * Returns the negation of an Integer argument, boxed again; Integer.MIN_VALUE overflows and
 * negates to itself.
 */
package app.player.ui;

public final class NegateIntFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    public final Object invoke(Object p0) {
        int negated = -((Integer) p0).intValue();
        return Integer.valueOf(negated);
    }
}
