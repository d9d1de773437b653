/*
 * Negates, then halves, truncating toward zero: 7 gives -3 and -7 gives 3.
 */
package app.closures;

public final class NegativeHalfMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        return -(((int)(((Integer)value)))) / 2;
    }
}
