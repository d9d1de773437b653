/*
 * Accumulates drag movement into two n0_2 holders and reports only integer steps to a Function2
 * callback. Each event adds the drag's c_2.d and c_2.e components to the stored x and y. Any whole
 * part is then subtracted and forwarded, so the fractional remainder carries into the next event.
 */
package app.audio.widget;

import c0.n0_2;

import H0.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.c_2;

public final class DragOffsetLambda implements Function2 {
    public final Function2 onAnimateCollapse;
    public final n0_2 offsetX;
    public final n0_2 offsetY;

    public DragOffsetLambda(Function2 onAnimateCollapse, n0_2 offsetX, n0_2 offsetY) {
        this.onAnimateCollapse = onAnimateCollapse;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        B_2 change = (B_2) p1;
        c_2 dragAmount = (c_2) p2;
        // Called on every event before any offset arithmetic, whether or not a step is reported
        // afterwards.
        change.a();
        offsetX.m(c_2.d(dragAmount.a) + offsetX.e());
        offsetY.m(c_2.e(dragAmount.a) + offsetY.e());
        // Only whole pixels are reported; the fractional remainder is kept for the next drag event.
        int deltaX = (int) offsetX.e();
        int deltaY = (int) offsetY.e();
        // The int cast truncates toward zero. For example, if offsetX.e() returns 2.3, deltaX is 2
        // and m receives about 0.3. If it returns -1.7, deltaX is -1 and m receives about -0.7. No
        // callback runs while both axes stay strictly between -1 and 1.
        if (deltaX != 0 || deltaY != 0) {
            offsetX.m(offsetX.e() - deltaX);
            offsetY.m(offsetY.e() - deltaY);
            Integer boxedX = deltaX;
            Integer boxedY = deltaY;
            // Both deltas are boxed to Integer because the Function2 callback takes Object
            // arguments.
            onAnimateCollapse.invoke(boxedX, boxedY);
        }
        return Unit.INSTANCE;
    }
}
