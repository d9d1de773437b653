package app.actions;

import com.inmobi.media.fj;

import mc.t_2;

/**
 * Returns t_2.a for code 0; any other code returns a new fj.a() result on each call.
 */
public final class ValueSupplier2 implements zc.a_2 {
    public final int switching_field;

    public ValueSupplier2(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return t_2.a;
            default:
                return fj.a();
        }
    }
}
