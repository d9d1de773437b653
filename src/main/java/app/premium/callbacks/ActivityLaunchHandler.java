package app.premium.callbacks;

import runtime.MutableState;

import com.inmobi.media.so;
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import app.ui.compose.ActivityContentLambda;
import activity.SizeClassLayout;
import composable.ComposableLambda;
import base.Unit;
import functions.NoArgAction;
import functions.OneArgAction;

/**
 * No-argument callback dispatched on kind. Each branch casts the target to a different type.
 */
public final class ActivityLaunchHandler implements NoArgAction {
    public final int kind;
    public final Object target;

    public ActivityLaunchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                return so.a((so) target);
            case 2:
                ((PremiumViewModelV2) target).dismissRewardOptions();
                return Unit.INSTANCE;
            case 3:
                ((OneArgAction) target).invoke(604800000L);
                return Unit.INSTANCE;
            default:
                SwitchActivity switchActivity = (SwitchActivity) target;
                int defaultCode = SwitchActivity.defaultCode;
                switchActivity.getClass();
                ActivityContentLambda activityContentLambda = new ActivityContentLambda(switchActivity, 1);
                // Replaces the activity's content with a composable. The integer key must stay
                // stable so that the composition can be recognised across recompositions.
                SizeClassLayout.setContent(switchActivity, new ComposableLambda(-1029540785, activityContentLambda, true));
                return Unit.INSTANCE;
        }
    }
}
