package app.actions;

import com.inmobi.media.Lb_2;
import com.inmobi.media.xi;

import mc.t_2;

/**
 * Returns a value picked by the construction code: 1 calls Lb_2.a(), 2 calls xi.y(), and 0 or any
 * other code returns t_2.a.
 */
public final class MultiSupplier implements zc.a_2 {
    public final int switching_field;

    public MultiSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return t_2.a;
            case 1:
                return Lb_2.a();
            case 2:
                return xi.y();
            default:
                return t_2.a;
        }
    }
}
