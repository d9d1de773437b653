/*
 * When called with a c_2, it passes expanded and true to DraggableFloatingWidgetKt.setExpanded,
 * then calls m(0.0F) on both offset holders. The steps are the same as mode 0 of
 * SwitchCallbackLambda. A non-c_2 argument fails the cast before anything else runs.
 */
package app.audio.widget;

import c0.n0_2;
import c0.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u0.c_2;

public final class ResetStateLambda implements Function1 {
    public final r0_2 expanded;
    public final n0_2 offsetX;
    public final n0_2 offsetY;

    public ResetStateLambda(r0_2 expanded, n0_2 offsetX, n0_2 offsetY) {
        this.expanded = expanded;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object p1) {
        c_2 offset = (c_2) p1;
        DraggableFloatingWidgetKt.setExpanded(expanded, true);
        offsetX.m(0.0F);
        offsetY.m(0.0F);
        return Unit.INSTANCE;
    }
}
