/*
 * Click action for the music player entry. It builds an analytics event named "MusicPlayerButton"
 * for the activity found from the context and records "music_player" as opened on the ad strategy.
 * It then calls onFeatureEntry with a MultiActionRunner on the same context as the action to run.
 */
package app.feature;

import ads.hybrid.HybridAdStrategy;

import android.content.Context;

import app.premium.callbacks.MultiActionRunner;

import app.update.ActivityUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.analytics.events.AnalyticsEvent;

public final class MusicPlayerButtonAction implements Function0<Unit> {
    public final HybridAdStrategy adStrategy;
    public final Context context;

    public MusicPlayerButtonAction(Context context, HybridAdStrategy hybridAdStrategy) {
        this.context = context;
        this.adStrategy = hybridAdStrategy;
    }

    @Override
    public final Unit invoke() {
        new AnalyticsEvent(ActivityUtils.findActivity(this.context), "MusicPlayerButton");
        HybridAdStrategy analytics = this.adStrategy;
        analytics.trackFeatureOpened("music_player");
        Context context = this.context;
        // The feature key must match the one passed to trackFeatureOpened, since both calls name
        // the same feature.
        analytics.onFeatureEntry(ActivityUtils.findActivity(context), "music_player", (Function0) new MultiActionRunner(context, 7));
        return Unit.INSTANCE;
    }
}
