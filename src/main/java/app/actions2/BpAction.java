/*
 * No-argument action whose invoke returns the result of bp.a() unchanged.
 */
package app.actions2;

import com.inmobi.media.bp;

import functions.NoArgAction;

public final class BpAction implements NoArgAction {
    @Override // functions.NoArgAction
    public final Object invoke() {
        return bp.a();
    }
}
