/*
 * Captures the full argument list for DraggableFloatingWidgetKt.DraggableFloatingWidget: an
 * AudioState, a compact flag, a Function2 and six Function0 callbacks. It reissues that call on
 * each invoke with the given k_2. There is one changed value and no defaults value, unlike the
 * ExpandedWidget wrapper in ActionPanelB. Every field is final, so repeated invocations forward
 * identical callbacks.
 */
package app.audio.widget;

import app.premium.AudioStateManager;

import Jc.f_2;

import c0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPanelR implements Function2 {
    public final AudioStateManager.AudioState targetState;
    public final boolean isCompact;
    /**
     * Stored and forwarded without being invoked here; only DraggableFloatingWidget decides when
     * it runs.
     */
    public final Function2 metricsView;
    public final Function0 onToggle;
    public final Function0 onClose;
    public final Function0 onDrag;
    public final Function0 onMoveEnd;
    public final Function0 onQuickSettings;
    public final Function0 onSystemSettings;
    public final int changed;

    public ActionPanelR(AudioStateManager.AudioState targetState,
                        boolean isCompact,
                        Function2 metricsView,
                        Function0 onToggle,
                        Function0 onClose,
                        Function0 onDrag,
                        Function0 onMoveEnd,
                        Function0 onQuickSettings,
                        Function0 onSystemSettings,
                        int changed
    ) {
        this.targetState = targetState;
        this.isCompact = isCompact;
        this.metricsView = metricsView;
        this.onToggle = onToggle;
        this.onClose = onClose;
        this.onDrag = onDrag;
        this.onMoveEnd = onMoveEnd;
        this.onQuickSettings = onQuickSettings;
        this.onSystemSettings = onSystemSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        // changed gets bit 0 forced on before f_2.k. For example, changed 8 becomes 9. The Integer
        // in p2 only has to pass the cast.
        int flags = f_2.k(changed | 1);
        Function0 quickSettings = onQuickSettings;
        Function0 systemSettings = onSystemSettings;
        // Six positional Function0 arguments follow metricsView in a fixed order (toggle, close,
        // drag, move end, quick settings, system settings). A swapped pair compiles but misroutes
        // a gesture or button.
        DraggableFloatingWidgetKt.DraggableFloatingWidget(targetState, isCompact, metricsView, onToggle, onClose, onDrag, onMoveEnd, quickSettings, systemSettings, composer, flags);
        return Unit.INSTANCE;
    }
}
