/*
 * Zero-argument callback with three behaviours chosen by kind. Kind 0 hides the promo by setting a
 * boolean state to false and logs a dismiss event. Kind 1 passes the PremiumFeature in state to
 * the function in owner. Any other kind wraps state in a DelegatingAction tagged 8 for that same
 * function.
 */
package app.ads2;

import androidx.compose.runtime.MutableState;

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;
import com.galtafen.core.premium.PremiumFeature;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.premium.callbacks.DelegatingAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerPromoAction implements Function0<Object> {
    public final int kind;

    /**
     * Holds the activity for kind 0 and a one-argument function for every other kind. The casts in
     * invoke throw if kind and contents don't match.
     */
    public final Object owner;
    public final Object state;
    public VideoPlayerPromoAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                ((VideoPlayerActivity) this.owner).getAnalyticsHelper().logEvent("video_player_promo_dismissed", MapsKt.emptyMap());
                return Unit.INSTANCE;
            case 1:
                ((Function1<Object, Object>) this.owner).invoke((PremiumFeature) this.state);
                return Unit.INSTANCE;
            default:
                ((Function1<Object, Object>) this.owner).invoke(new DelegatingAction((Function0<Object>) this.state, 8));
                return Unit.INSTANCE;
        }
    }
}
