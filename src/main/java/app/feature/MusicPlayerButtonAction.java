package app.feature;

import ads.hybrid.HybridAdStrategy;

import android.content.Context;

import app.premium.callbacks.MultiActionRunner;

import app.update.ActivityUtils;

import functions.NoArgAction;

import lang.Unit;

import tracking.ActionTracker;

/**
 * Click handler that logs the music player tap, then lets the ad strategy gate entry before
 * MultiActionRunner runs.
 */
public final class MusicPlayerButtonAction implements NoArgAction {
    public final HybridAdStrategy adStrategy;
    public final Context context;

    public MusicPlayerButtonAction(Context context, HybridAdStrategy hybridAdStrategy) {
        this.context = context;
        this.adStrategy = hybridAdStrategy;
    }

    @Override
    public final Object invoke() {
        new ActionTracker(ActivityUtils.unwrapActivity(this.context), "MusicPlayerButton", null, 12);
        HybridAdStrategy analytics = this.adStrategy;
        // The feature is recorded as opened before onFeatureEntry, so it is counted even when
        // entry is delayed by an ad.
        analytics.trackFeatureOpened("music_player");
        Context context = this.context;
        analytics.onFeatureEntry(ActivityUtils.unwrapActivity(context), "music_player", new MultiActionRunner(context, 7));
        return Unit.INSTANCE;
    }
}
