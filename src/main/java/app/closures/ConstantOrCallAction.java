/*
 * Chooses by kind between returning mc.t_2.a and calling one of three static no-argument methods:
 * E3_2.b for 1, P2_2.b for 2 and w6_2.d for 3.
 */
package app.closures;

import com.inmobi.media.E3_2;
import com.inmobi.media.P2_2;
import com.inmobi.media.w6_2;

public final class ConstantOrCallAction implements zc.a_2 {
    public final int kind;

    public ConstantOrCallAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0, any value above 3 and any negative value all return mc.t_2.a, so an unlisted
        // kind never throws.
        switch (this.kind) {
            case 0: {
                return mc.t_2.a;
            }
            case 1: {
                return E3_2.b();
            }
            case 2: {
                return P2_2.b();
            }
            case 3: {
                return w6_2.d();
            }
            default: {
                return mc.t_2.a;
            }
        }
    }
}
