/*
 * Captures an AudioMode, a Function0 action and a changed value. It forwards them to
 * WidgetSettingsContent.StyleSheet each time it is invoked with a k_2 and an Integer.
 */
package app.audio.widget;

import app.widget.settings.AudioMode;

import c0.k_2;

import Jc.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListActionLambda implements Function2 {
    public final AudioMode mode;
    public final Function0 action;
    public final int changed;

    public ListActionLambda(AudioMode mode, Function0 action, int changed) {
        this.mode = mode;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        // The flags are f_2.k applied to changed with bit 0 set. For example, changed 0 becomes 1.
        // The Integer argument's value is not used.
        int flags = f_2.k(changed | 1);
        WidgetSettingsContent.StyleSheet(mode, action, composer, flags);
        return Unit.INSTANCE;
    }
}
