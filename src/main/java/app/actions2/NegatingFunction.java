/*
 * One-argument function: selector 0 passes an Fi value to xi.c, and any other selector negates an
 * Integer, so 5 gives -5.
 */
package app.actions2;

import com.inmobi.media.Fi;
import com.inmobi.media.xi;

import functions.OneArgAction;

public final class NegatingFunction implements OneArgAction {
    public final int kind;

    public NegatingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Fi op = (Fi) value;
                return xi.c(op);
            }
            default: {
                int intValue = (Integer) value;
                // Integer.MIN_VALUE negates to itself, because int negation overflows.
                return -intValue;
            }
        }
    }
}
