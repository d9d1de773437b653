/*
 * Sets the shared boolean state to true, then, depending on kind, either runs a callback or builds
 * a DialerButton analytics event for the activity found from a context. The state is written
 * before either side effect, so it stays true even if the callback or the event creation throws.
 */
package app.closures;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.analytics.events.AnalyticsEvent;
import app.update.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialerButtonAction implements Function0<Unit> {
    public final int kind;
    /**
     * Holds a Function0 when kind is 0 and a Context for every other kind. A mismatch throws
     * ClassCastException inside invoke.
     */
    public final Object context;
    public final MutableState<Boolean> flag;

    public DialerButtonAction(Object context, MutableState<Boolean> flag, int kind) {
        this.kind = kind;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                this.flag.setValue(Boolean.TRUE);
                ((Function0<?>) this.context).invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.flag.setValue(Boolean.TRUE);
                // The event is reported as it is built; the object is not kept.
                new AnalyticsEvent(ActivityUtils.findActivity(((Context)this.context)), "DialerButton");
                return Unit.INSTANCE;
            }
        }
    }
}
