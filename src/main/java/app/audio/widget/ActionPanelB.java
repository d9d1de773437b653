/*
 * Holds every argument for DraggableFloatingWidgetKt.ExpandedWidget: an AudioState, five Function0
 * callbacks and two ints. It replays that call each time invoke receives a k_2 and an Integer. All
 * fields are final, so each invoke passes the same state and callbacks, and only the k_2 argument
 * can differ from one call to the next.
 */
package app.audio.widget;

import app.premium.AudioStateManager;

import Jc.f_2;

import c0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPanelB implements Function2 {

    public final AudioStateManager.AudioState targetState;
    public final Function0 onCollapse;
    public final Function0 onNavigateToSettings;
    public final Function0 onSystemSettings;
    public final Function0 onSkipNext;
    public final Function0 onSkipPrevious;
    public final int changed;
    /**
     * Unlike changed, defaults is forwarded exactly as given, with no bit set and no f_2.k
     * applied.
     */
    public final int defaults;

    public ActionPanelB(AudioStateManager.AudioState targetState,
                        Function0 onCollapse,
                        Function0 onNavigateToSettings,
                        Function0 onSystemSettings,
                        Function0 onSkipNext,
                        Function0 onSkipPrevious,
                        int changed,
                        int defaults
    ) {
        this.targetState = targetState;
        this.onCollapse = onCollapse;
        this.onNavigateToSettings = onNavigateToSettings;
        this.onSystemSettings = onSystemSettings;
        this.onSkipNext = onSkipNext;
        this.onSkipPrevious = onSkipPrevious;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        // Only changed, with its lowest bit forced on, feeds f_2.k. For example, changed 6 becomes
        // 7 before the call. The Integer in p2 is cast but its value is not used.
        int flags = f_2.k(changed | 1);
        Function0 skipPrevious = onSkipPrevious;
        int defaultFlags = this.defaults;
        // Arguments are positional and five share the Function0 type, so a reordering here would
        // still compile. Composer, flags and defaults always come last.
        DraggableFloatingWidgetKt.ExpandedWidget(targetState, onCollapse, onNavigateToSettings, onSystemSettings, onSkipNext, skipPrevious, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
