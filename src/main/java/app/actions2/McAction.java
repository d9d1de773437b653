/*
 * No-argument action whose invoke returns Mc_2.b() unchanged.
 */
package app.actions2;

import com.inmobi.media.Mc_2;

import functions.NoArgAction;

public final class McAction implements NoArgAction {
    @Override // functions.NoArgAction
    public final Object invoke() {
        return Mc_2.b();
    }
}
