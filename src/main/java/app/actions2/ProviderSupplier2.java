/*
 * No-argument action that keeps only a selector; it returns Ve.g for 0 and xi.A for any other
 * value.
 */
package app.actions2;

import com.inmobi.media.Ve;
import com.inmobi.media.xi;

import functions.NoArgAction;

public final class ProviderSupplier2 implements NoArgAction {
    public final int kind;

    public ProviderSupplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Ve.g();
            default:
                return xi.A();
        }
    }
}
