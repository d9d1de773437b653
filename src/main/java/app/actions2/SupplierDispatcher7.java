/*
 * Zero-argument function holding a kind and two objects whose roles depend on the kind. Kind 0
 * returns Sn.a on a view and an Rn. Kind 1 opens the sound test through the ad strategy's feature
 * entry, with target as a context and extra as the strategy. Any other kind dismisses the music
 * player promo and logs it, with target as the activity and extra as the state.
 */
package app.actions2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.inmobi.media.Rn;
import com.inmobi.media.Sn;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity;

import app.analytics.events.AnalyticsEvent;
import app.update.ActivityUtils;
import ads.hybrid.HybridAdStrategy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher7 implements Function0<Object> {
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
            case 1: {
                Context context = (Context) target;
                // The event object is created and dropped at once, so any effect it has happens in
                // its constructor.
                new AnalyticsEvent(ActivityUtils.findActivity(context), "sound_test");
                ((HybridAdStrategy) extra).trackFeatureOpened("sound_test");
                // The launch is wrapped rather than started here, so the screen opens only if and
                // when onFeatureEntry invokes this lambda.
                Function0<Unit> openSoundTest = () -> {
                    context.startActivity(new Intent(context, SoundTestActivity.class));
                    return Unit.INSTANCE;
                };
                ((HybridAdStrategy) extra).onFeatureEntry(ActivityUtils.findActivity(context), "sound_test", openSoundTest);
                return Unit.INSTANCE;
            }
            default:
                ((MutableState) extra).setValue(Boolean.FALSE);
                ((MusicPlayerActivity) target).analyticsHelper.logEvent("music_player_promo_dismissed", MapsKt.emptyMap());
                return Unit.INSTANCE;
        }
    }
}
