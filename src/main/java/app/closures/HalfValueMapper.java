package app.closures;

/**
 * Halves with truncation toward zero; 5 gives 2.
 */
public final class HalfValueMapper implements zc.l_2 {
    @Override
    public final Object invoke(Object value) {
        return ((int)(((Integer)value))) / 2;
    }
}
