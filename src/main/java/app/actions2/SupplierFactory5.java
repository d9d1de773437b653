/*
 * No-argument action whose invoke() returns F5_2.D() and does nothing else.
 */
package app.actions2;

import com.inmobi.media.F5_2;

public final class SupplierFactory5 implements functions.NoArgAction {
    @Override
    public final Object invoke() {
        return F5_2.D();
    }
}
