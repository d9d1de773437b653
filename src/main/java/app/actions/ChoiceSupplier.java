/*
 * Returns a value picked by the code given at construction: codes 1 and 2 call fh.a() and xi.f()
 * each time, while 0 and any other code return t_2.a.
 */
package app.actions;

import com.inmobi.media.fh;
import com.inmobi.media.xi;

import mc.t_2;

public final class ChoiceSupplier implements zc.a_2 {
    /**
     * Fixed at construction and read on every invoke, so each instance always takes the same
     * branch.
     */
    public final int switching_field;

    public ChoiceSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return t_2.a;
            case 1:
                return fh.a();
            case 2:
                return xi.f();
            default:
                return t_2.a;
        }
    }
}
