/*
 * No-argument action that keeps only a selector. It returns G9_2.b for 0, s9_2.a for 1, and
 * ClickSound.getWorker for any other value, calling that source again on each invoke.
 */
package app.actions2;

import com.inmobi.media.G9_2;
import com.inmobi.media.s9_2;
import com.galtafen.core.util.ClickSound;

import functions.NoArgAction;

public final class ProviderSupplier implements NoArgAction {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return G9_2.b();
            case 1:
                return s9_2.a();
            default:
                return ClickSound.getWorker();
        }
    }
}
