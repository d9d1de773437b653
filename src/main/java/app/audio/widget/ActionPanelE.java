/*
 * Stores a label, a value, a d_2 click handler and a changed value, then forwards them to
 * AudioWidgetVariantsKt.labeledValue when invoked with a k_2 and an Integer.
 */
package app.audio.widget;

import Jc.f_2;

import B0.d_2;

import c0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionPanelE implements Function2 {

    public final String label;
    public final String value;
    public final d_2 onClick;
    public final int changed;

    /**
     * The constructor order (changed, onClick, label, value) differs from the call order used
     * below. Label and value are both Strings, so swapping them at a call site compiles and
     * silently exchanges the text.
     */
    public ActionPanelE(int changed, d_2 onClick, String label, String value) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        int flags = f_2.k(changed | 1);
        AudioWidgetVariantsKt.labeledValue(flags, onClick, composer, label, value);
        return Unit.INSTANCE;
    }
}
