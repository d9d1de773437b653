/*
 * Runs one of three actions picked by an int mode, with three Object fields whose types change by
 * mode. Mode 0 sets a Boolean state to true and passes the subject to an optional callback. Mode 1
 * acts on a PremiumFeature by its ordinal, either through PremiumNavigator or by showing a toast.
 * Every other mode checks a Boolean state, and when it is true records an analytics event and
 * shows an interstitial ad whose completion runs a ContextAction.
 */
package app.premium.ui2;

import android.app.Activity;
import android.content.Context;

import com.galtafen.core.premium.PremiumFeature;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.actions.ContextAction;
import ads.hybrid.HybridAdStrategy;
import app.analytics.events.AnalyticsEvent;
import app.util.MiscHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import telmera.domain.PremiumNavigator;
import app.update.ActivityUtils;

// Mode 0 raises a flag and reports the nav item, mode 1 opens an unlocked premium feature,
// any other mode shows an ad after the switch is done.
public final class PremiumActionDispatcher implements Function0<Unit> {
    public final int $mode;
    public final Object $subject;
    public final Object $target;
    public final Object $extra;

    public PremiumActionDispatcher(Object subject, Object target, Object extra, int mode) {
        this.$mode = mode;
        this.$subject = subject;
        this.$target = target;
        this.$extra = extra;
    }

    @Override
    public final Unit invoke() {
        switch (this.$mode) {
            case 0: {
                ((MutableState<Boolean>) this.$target).setValue(Boolean.TRUE);
                Object navItem = this.$subject;
                if (navItem != null) {
                    Function1<Object, Object> callback = (Function1<Object, Object>) this.$extra;
                    if (callback != null) {
                        callback.invoke(navItem);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int ordinal = ((PremiumFeature) this.$subject).ordinal();
                PremiumNavigator navigator = (PremiumNavigator) this.$target;
                // Ordinal 5 toggles the floating widget and ordinal 6 toggles monitoring. Any
                // other ordinal, for example 0, falls through to the toast, which needs $extra to
                // be an Activity.
                switch (ordinal) {
                    case 5:
                        navigator.toggleFloatingWidget();
                        break;
                    case 6:
                        navigator.toggleMonitoring();
                        break;
                    default: {
                        Activity activity = (Activity) this.$extra;
                        MiscHelper.INSTANCE.showToast(activity, 2131886862, activity, 0);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // When the state is false, nothing happens and no ad is shown; a null value makes
                // the unboxing throw.
                if ((Boolean) ((State<?>) this.$extra).getValue()) {
                    Context context = (Context) this.$subject;
                    // The AnalyticsEvent is built here and its result is not kept.
                    new AnalyticsEvent(ActivityUtils.findActivity(context), "NextButton");
                    Activity activity = ActivityUtils.findActivity(context);
                    ContextAction onDone = new ContextAction(context, 3);
                    ((HybridAdStrategy) this.$target).showInterstitial(activity, "switch_done", null, dismissed -> {
                        onDone.invoke();
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
        }
    }
}
