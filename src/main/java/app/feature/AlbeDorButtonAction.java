package app.feature;

import ads.hybrid.HybridAdStrategy;

import android.content.Context;

import app.actions2.SupplierDispatcher17;

import app.update.ActivityUtils;

import functions.NoArgAction;

import lang.Unit;

import tracking.ActionTracker;

/**
 * Click handler for the speaker cleaner; the tracker label keeps the spelling "speaker_clener"
 * while the ad strategy gets "speaker_cleaner".
 */
public final class AlbeDorButtonAction implements NoArgAction {
    public final HybridAdStrategy adStrategy;
    public final Context context;

    public AlbeDorButtonAction(Context context, HybridAdStrategy hybridAdStrategy) {
        this.context = context;
        this.adStrategy = hybridAdStrategy;
    }

    @Override
    public final Object invoke() {
        // The ActionTracker is built for its side effects and never kept.
        new ActionTracker(ActivityUtils.unwrapActivity(this.context), "speaker_clener", null, 12);
        HybridAdStrategy analytics = this.adStrategy;
        analytics.trackFeatureOpened("speaker_cleaner");
        Context context = this.context;
        analytics.onFeatureEntry(ActivityUtils.unwrapActivity(context), "speaker_cleaner", new SupplierDispatcher17(context, 6));
        return Unit.INSTANCE;
    }
}
