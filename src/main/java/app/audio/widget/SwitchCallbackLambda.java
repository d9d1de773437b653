/*
 * Two unrelated Function1 behaviours share one class, chosen by mode, with three Object slots
 * whose types depend on that mode. Mode 0 takes a c_2, calls setExpanded with true on the r0_2 in
 * first, and passes 0.0F to m on the two n0_2 holders. Every other mode takes a Boolean, builds an
 * AnalyticsEvent named AudioSwitchManual from the Context in first, and then calls two Function1
 * callbacks with TRUE.
 */
package app.audio.widget;

import android.content.Context;

import analytics.AnalyticsEvent;

import app.update.ActivityUtils;

import c0.n0_2;
import c0.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u0.c_2;

public final class SwitchCallbackLambda implements Function1 {
    public final int mode;
    public final Object first, second, third;

    public SwitchCallbackLambda(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only 0 is matched, so any other mode value falls into the Boolean branch.
        switch (mode) {
            case 0: {
                c_2 offset = (c_2) p1;
                DraggableFloatingWidgetKt.setExpanded((r0_2) first, true);
                ((n0_2) second).m(0.0F);
                ((n0_2) third).m(0.0F);
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) p1).booleanValue();
                new AnalyticsEvent(ActivityUtils.fromContext((Context) first), "AudioSwitchManual", null, 12);
                // Both callbacks receive TRUE whatever Boolean was passed in, second first and
                // then third.
                Boolean enabled = Boolean.TRUE;
                ((Function1) second).invoke(enabled);
                ((Function1) third).invoke(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
