/*
 * Stateless no-argument action that returns whatever Ve.h produces on each call.
 */
package app.actions2;

import com.inmobi.media.Ve;

import functions.NoArgAction;

public final class HandleSupplier implements NoArgAction {
    @Override
    public final Object invoke() {
        return Ve.h();
    }
}
