package app.actions2;

import com.inmobi.media.Yc_2;
import com.inmobi.media.va_2;
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import app.ads2.VideoPlayerScreenContent;
import common.Unit;
import composables.ComposableLambda;
import functions.NoArgAction;
import functions.OneArgAction;
import ui.ContentSetter;

/**
 * No-arg action chosen by kind. The target's runtime type must match the cast in its branch, or
 * invoke throws ClassCastException.
 */
public final class SwitchAction implements NoArgAction {
    public final int kind;
    public final Object target;

    public SwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Yc_2.d((Yc_2) this.target);
            case 1:
                return va_2.d((va_2) this.target);
            case 2:
                PremiumFeature premiumFeature = PremiumFeature.ADVANCED_SPEAKER_CLEANER;
                FeatureAccessCallback callback = new FeatureAccessCallback(1);
                ((PremiumViewModelV2) this.target).requestFeatureAccess(premiumFeature, callback);
                return Unit.INSTANCE;
            case 3:
                int i = VideoPlayerActivity.INITIAL_VALUE;
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                // getClass() acts as a null check: a null activity throws NullPointerException
                // here, before any content is built.
                videoPlayerActivity.getClass();
                VideoPlayerScreenContent videoPlayerScreenContent = new VideoPlayerScreenContent(videoPlayerActivity);
                ContentSetter.setContent(videoPlayerActivity, new ComposableLambda(-557418522, (Object) videoPlayerScreenContent, true));
                return Unit.INSTANCE;
            case 4:
                // Kind 4 calls the one-arg target with TRUE and ignores what it returns.
                Boolean bool = Boolean.TRUE;
                ((OneArgAction) this.target).invoke(bool);
                return Unit.INSTANCE;
            // Kind 5 and every higher kind land here and call the target with no argument.
            default:
                ((NoArgAction) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
