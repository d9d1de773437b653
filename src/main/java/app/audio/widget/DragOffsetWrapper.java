/*
 * Converts a stream of fractional drag amounts into integer (x, y) steps for onOffsetChanged. It
 * keeps the leftover fraction of each axis in the two n0_2 holders between calls. Each event calls
 * scope.a(), adds the drag components to the held values, and truncates.
 */
package app.audio.widget;

import c0.n0_2;

import H0.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.c_2;

public final class DragOffsetWrapper implements Function2 {
    /**
     * Called with the whole-number part {@code (x, y)} of the accumulated drag offset.
     */
    public final Function2 onOffsetChanged;
    public final n0_2 offsetX;
    public final n0_2 offsetY;

    public DragOffsetWrapper(Function2 onOffsetChanged, n0_2 offsetX, n0_2 offsetY) {
        this.onOffsetChanged = onOffsetChanged;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        B_2 scope = (B_2) p1;
        c_2 dragAmount = (c_2) p2;
        scope.a();
        offsetX.m(c_2.d(dragAmount.a) + offsetX.e());
        offsetY.m(c_2.e(dragAmount.a) + offsetY.e());
        // The int cast drops the fraction toward zero. For example, held values 0.6 and 1.4 give
        // snapX 0 and snapY 1, leaving 0.6 and about 0.4 behind.
        int snapX = (int) offsetX.e();
        int snapY = (int) offsetY.e();
        // When neither axis reaches a magnitude of 1, nothing is subtracted and the callback is
        // skipped. Small movements therefore build up across events.
        if (snapX != 0 || snapY != 0) {
            offsetX.m(offsetX.e() - snapX);
            offsetY.m(offsetY.e() - snapY);
            onOffsetChanged.invoke(snapX, snapY);
        }
        return Unit.INSTANCE;
    }
}
