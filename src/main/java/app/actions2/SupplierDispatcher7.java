package app.actions2;

import android.content.Context;
import android.view.View;

import com.inmobi.media.Rn;
import com.inmobi.media.Sn;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import app.sdktest.ContextAction;
import app.update.ActivityUtils;
import ads.hybrid.HybridAdStrategy;
import base.Unit;
import collections.UnitValue;
import features.FeatureVisit;
import runtime.MutableState;

/**
 * Holds a target and an extra whose expected types change with kind; mismatched types fail at the
 * cast.
 */
public final class SupplierDispatcher7 implements functions.NoArgAction {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SupplierDispatcher7(int i, Object target, Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                return Sn.a((View) target, (Rn) extra);
            case 1:
                // Creates a feature visit for the sound test screen, records the feature as
                // opened, then runs the entry flow with a follow-up action.
                new FeatureVisit(ActivityUtils.findActivity((Context) target), "sound_test", null, 12);
                ((HybridAdStrategy) extra).trackFeatureOpened("sound_test");
                ((HybridAdStrategy) extra).onFeatureEntry(ActivityUtils.findActivity((Context) target), "sound_test", new ContextAction((Context) target, 5));
                return Unit.INSTANCE;
            default:
                // Hides the promo by setting its state to false before logging the dismissal
                // event.
                int i = MusicPlayerActivity.ZERO_VALUE;
                ((MutableState) extra).setValue(Boolean.FALSE);
                ((MusicPlayerActivity) target).getAnalyticsHelper().logEvent("music_player_promo_dismissed", UnitValue.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
