/*
 * Captures an AudioState and a changed value. On invoke it calls
 * AudioWidgetVariantsKt.pulseIndicator with them and the first argument cast to k_2.
 */
package app.audio.widget;

import app.premium.AudioStateManager;

import Jc.f_2;

import c0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionPanelD implements Function2 {

    public final AudioStateManager.AudioState targetState;
    public final int changed;

    public ActionPanelD(AudioStateManager.AudioState targetState, int changed) {
        this.targetState = targetState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        // The flags are f_2.k of changed with bit 0 set. For example, changed 0 gives f_2.k(1).
        // The second argument only has to be an Integer.
        int flags = f_2.k(changed | 1);
        AudioWidgetVariantsKt.pulseIndicator(targetState, composer, flags);
        return Unit.INSTANCE;
    }
}
