/*
 * Captures an AudioMode, a selected flag, two Function0 actions and a changed value. On each
 * invoke it replays them into WidgetSettingsContent.StyleOption with the supplied k_2.
 */
package app.audio.widget;

import app.widget.settings.AudioMode;

import c0.k_2;

import Jc.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListActionLambda2 implements Function2 {
    public final AudioMode mode;
    public final boolean selected;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    /**
     * firstAction and secondAction share the Function0 type and keep their positions through to
     * StyleOption, so swapping them at construction compiles but exchanges the two actions.
     */
    public ListActionLambda2(AudioMode mode, boolean selected, Function0 firstAction, Function0 secondAction, int changed) {
        this.mode = mode;
        this.selected = selected;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 of changed is forced on before f_2.k. The second argument only needs to be an
        // Integer.
        int flags = f_2.k(changed | 1);
        WidgetSettingsContent.StyleOption(mode, selected, firstAction, secondAction, composer, flags);
        return Unit.INSTANCE;
    }
}
