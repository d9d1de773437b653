/*
 * Click action for the speaker cleaner entry. It builds an analytics event for the activity found
 * from the context and records "speaker_cleaner" as opened on the ad strategy. It then calls
 * onFeatureEntry with that activity and a SupplierDispatcher17 built on the same context, leaving
 * it to the strategy when to run the supplied action.
 */
package app.feature;

import ads.hybrid.HybridAdStrategy;

import android.content.Context;

import app.actions2.SupplierDispatcher17;

import app.update.ActivityUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.analytics.events.AnalyticsEvent;

public final class AlbeDorButtonAction implements Function0<Unit> {
    public final HybridAdStrategy adStrategy;
    public final Context context;

    public AlbeDorButtonAction(Context context, HybridAdStrategy hybridAdStrategy) {
        this.context = context;
        this.adStrategy = hybridAdStrategy;
    }

    @Override
    public final Unit invoke() {
        // The event is built for its side effects and never kept.
        new AnalyticsEvent(ActivityUtils.findActivity(this.context), "speaker_clener");
        HybridAdStrategy analytics = this.adStrategy;
        analytics.trackFeatureOpened("speaker_cleaner");
        Context context = this.context;
        // findActivity is called again here rather than reused from the event line, so both
        // lookups resolve from the same stored context.
        analytics.onFeatureEntry(ActivityUtils.findActivity(context), "speaker_cleaner", (Function0) new SupplierDispatcher17(context, 6));
        return Unit.INSTANCE;
    }
}
