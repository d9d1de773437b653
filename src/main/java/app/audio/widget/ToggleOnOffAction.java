/*
 * A Function0 with two behaviours selected by mode, both acting on one r0_2 and then running
 * onRestoreNormalState. Mode 0 passes false to DraggableFloatingWidgetKt.setExpanded. Any other
 * mode calls setValue(Boolean.TRUE) on the r0_2 directly.
 */
package app.audio.widget;

import c0.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOnOffAction implements Function0 {
    public final int mode;
    public final Function0 onRestoreNormalState;
    public final r0_2 onOverlayUiVisible;

    public ToggleOnOffAction(Function0 onRestoreNormalState, r0_2 onOverlayUiVisible, int mode) {
        this.mode = mode;
        this.onRestoreNormalState = onRestoreNormalState;
        this.onOverlayUiVisible = onOverlayUiVisible;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // In both branches the r0_2 update comes before the callback, so the callback runs
            // after the new value has been written.
            case 0:
                DraggableFloatingWidgetKt.setExpanded(onOverlayUiVisible, false);
                onRestoreNormalState.invoke();
                return Unit.INSTANCE;
            default:
                onOverlayUiVisible.setValue(Boolean.TRUE);
                onRestoreNormalState.invoke();
                return Unit.INSTANCE;
        }
    }
}
