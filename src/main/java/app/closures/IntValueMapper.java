/*
 * Maps one value by kind: it halves an Integer, formats a Byte as two lowercase hex digits,
 * forwards an N2_2 to E3_2.a, or negates an Integer.
 */
package app.closures;

import com.inmobi.media.E3_2;
import com.inmobi.media.N2_2;

import java.util.Arrays;

public final class IntValueMapper implements zc.l_2 {
    public final int kind;

    public IntValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                return ((int)(((Integer)value))) / 2;
            }
            case 1: {
                // %02x prints a Byte in its unsigned form, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{((Byte)value)}, 1));
            }
            case 2: {
                return E3_2.a(((N2_2)value));
            }
            default: {
                // Every kind other than 0 to 2 negates. Negating Integer.MIN_VALUE yields the same
                // value.
                return -(((int)(((Integer)value))));
            }
        }
    }
}
