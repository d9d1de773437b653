package app.actions;

import com.inmobi.media.La_2;

import mc.t_2;

/**
 * Returns t_2.a for code 0, and for any other code returns a fresh La_2.a() result on each call.
 */
public final class KeyedSupplier implements zc.a_2 {
    public final int switching_field;

    public KeyedSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return t_2.a;
            default:
                return La_2.a();
        }
    }
}
