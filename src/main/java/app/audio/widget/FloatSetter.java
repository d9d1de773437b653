/*
 * Accepts two Float arguments and passes only the first to offsetX.m. The second must be a Float
 * for the cast, but its value is discarded.
 */
package app.audio.widget;

import c0.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatSetter implements Function2 {

    public final n0_2 offsetX;

    public FloatSetter(n0_2 offsetX) {
        this.offsetX = offsetX;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float value = ((Float) p1).floatValue();
        ((Float) p2).floatValue();
        offsetX.m(value);
        return Unit.INSTANCE;
    }
}
