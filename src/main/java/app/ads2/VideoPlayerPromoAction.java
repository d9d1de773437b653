package app.ads2;

import app.compose.MutableState;

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;
import com.galtafen.core.premium.PremiumFeature;

import app.lang.Unit;

import app.collections.UnitValue;

import onboarding.OnboardingAction;

import app.function.NoArgAction;
import app.function.OneArgAction;

public final class VideoPlayerPromoAction implements NoArgAction {
    public final int kind;

    public final Object owner;
    public final Object state;
    public VideoPlayerPromoAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // kind decides how owner and state are cast. 0 expects a VideoPlayerActivity and a
        // MutableState, 1 a OneArgAction and a PremiumFeature, other values a OneArgAction and a
        // NoArgAction.
        switch (this.kind) {
            // Hides the promo, then logs the dismissal.
            case 0:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                ((VideoPlayerActivity) this.owner).getAnalytics().logEvent("video_player_promo_dismissed", UnitValue.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((OneArgAction) this.owner).invoke((PremiumFeature) this.state);
                return Unit.INSTANCE;
            default:
                ((OneArgAction) this.owner).invoke(new OnboardingAction((NoArgAction) this.state, 8));
                return Unit.INSTANCE;
        }
    }
}
