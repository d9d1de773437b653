package app.closures;

/**
 * Negates and then halves with truncation; 5 gives -2 and -5 gives 2.
 */
public final class NegativeHalfValueMapper implements zc.l_2 {
    @Override
    public final Object invoke(Object value) {
        return -(((int)(((Integer)value)))) / 2;
    }
}
