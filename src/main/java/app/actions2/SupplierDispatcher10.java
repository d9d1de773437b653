/*
 * No-argument action that uses its target and extra objects in a way chosen by kind. Kind 0 parses
 * with em.g. Kind 1 unregisters a preference listener. Kind 2 wraps extra in a DeferredAction for
 * target. Any other kind passes a state's current Boolean to target. Every kind except 0 returns
 * Unit.
 */
package app.actions2;

import android.content.SharedPreferences;

import com.inmobi.media.em;

import org.xmlpull.v1.XmlPullParser;

import app.audio.DeferredAction;
import app.monetization.PreferenceListener;
import base.Unit;
import functions.OneArgAction;
import runtime.MutableState;

public final class SupplierDispatcher10 implements functions.NoArgAction {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SupplierDispatcher10(int i, Object target, Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return em.g((XmlPullParser) this.target, (em) this.extra);
            // Unregistering only works with the same listener instance that was registered, so
            // extra must be that object.
            case 1:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PreferenceListener) this.extra);
                return Unit.INSTANCE;
            case 2:
                ((OneArgAction) this.target).invoke(new DeferredAction((functions.NoArgAction) this.extra, 8));
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) ((MutableState) this.extra).getValue();
                // The unboxing result is discarded, but it throws NullPointerException if the
                // state holds null, before target is ever invoked.
                bool.booleanValue();
                ((OneArgAction) this.target).invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
