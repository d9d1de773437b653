/*
 * Returns half the Integer argument, rounded toward zero, so 5 maps to 2; other input types throw
 * ClassCastException.
 */
package app.closures;

public final class HalfValueMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        return ((int)(((Integer)value))) / 2;
    }
}
