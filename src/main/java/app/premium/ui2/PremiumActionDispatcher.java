package app.premium.ui2;

import android.app.Activity;
import android.content.Context;

import com.galtafen.core.premium.PremiumFeature;

import actions.ContextAction;
import ads.hybrid.HybridAdStrategy;
import common.VoidResult;
import dispatch.NavigationCallback;
import events.ButtonEvent;
import functions.NoArgAction;
import app.util.MiscHelper;
import nav.BottomNavItem;
import premium.PremiumNavigator;
import state.MutableValue;
import state.ObservableValue;
import app.update.ActivityUtils;

// Mode 0 raises a flag and reports the nav item, mode 1 opens an unlocked premium feature,
// any other mode shows an ad after the switch is done.
public final class PremiumActionDispatcher implements NoArgAction {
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
    public final Object invoke() {
        // Each mode reads the subject, target and extra fields as different types. Mode 1 reads
        // the subject as a PremiumFeature, the target as a PremiumNavigator and the extra as an
        // Activity.
        switch (this.$mode) {
            case 0: {
                ((MutableValue) this.$target).setValue(Boolean.TRUE);
                BottomNavItem navItem = (BottomNavItem) this.$subject;
                if (navItem != null) {
                    NavigationCallback callback = (NavigationCallback) this.$extra;
                    if (callback != null) {
                        NavigationHelper.notifySelected(navItem, callback);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                // The branches follow enum ordinals, so reordering PremiumFeature changes which
                // feature opens.
                int ordinal = ((PremiumFeature) this.$subject).ordinal();
                PremiumNavigator navigator = (PremiumNavigator) this.$target;
                switch (ordinal) {
                    case 5:
                        navigator.openFloatingWidget();
                        break;
                    case 6:
                        navigator.openAutoFix();
                        break;
                    default: {
                        Activity activity = (Activity) this.$extra;
                        // Every feature other than ordinals 5 and 6 shows a toast with the given
                        // resource id on the activity.
                        MiscHelper.showToast(activity, 2131886862, activity, 0);
                        break;
                    }
                }
                return VoidResult.INSTANCE;
            }
            default:
                // An ad is shown only when the observable value is true. Nothing happens when it
                // is false.
                if ((Boolean) ((ObservableValue) this.$extra).getValue()) {
                    Context context = (Context) this.$subject;
                    // The ButtonEvent is built here and its result is not kept.
                    new ButtonEvent(ActivityUtils.findActivity(context), "NextButton", null, 12);
                    Activity activity = ActivityUtils.findActivity(context);
                    // The ContextAction with mode 3 is passed as the callback to run when the ad
                    // finishes.
                    ContextAction onDone = new ContextAction(context, 3);
                    ((HybridAdStrategy) this.$target).show(activity, "switch_done", onDone);
                }
                return VoidResult.INSTANCE;
        }
    }
}
