/*
 * No-argument Kotlin function with three jobs. Selector 0 calls em.h with an XML parser and an em.
 * Selector 1 wraps a click callback and hands the wrapper to an upgrade handler. Any other
 * selector records a video player button event and lets an ad strategy track and gate entry to
 * that feature.
 */
package app.actions2;

import ads.hybrid.HybridAdStrategy;

import android.content.Context;

import app.analytics.events.AnalyticsEvent;
import app.closures.FlaggedAction;
import app.premium.callbacks.ExternalLinkHandler;

import com.inmobi.media.em;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;

import app.update.ActivityUtils;

public final class SupplierTask implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SupplierTask(int kind, Object p0, Object p1) {
        this.kind = kind;
        this.first = p0;
        this.second = p1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return em.h((XmlPullParser) this.first, (em) this.second);
            case 1: {
                Function0 onActionClickedCallback = (Function0) this.second;
                // The upgrade handler receives this wrapper, built with selector 4, not the raw
                // callback.
                ExternalLinkHandler tracked = new ExternalLinkHandler(onActionClickedCallback, 4);
                Function1 onUpgradeClicked = (Function1) this.first;
                onUpgradeClicked.invoke(tracked);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.first;
                new AnalyticsEvent(ActivityUtils.findActivity(context), "VideoPlayerButton");
                HybridAdStrategy strategy = (HybridAdStrategy) this.second;
                strategy.trackFeatureOpened("video_player");
                // The same video_player key is used for tracking and for entry, and the
                // FlaggedAction built with selector 6 is passed as the final action argument.
                strategy.onFeatureEntry(ActivityUtils.findActivity(context), "video_player", (Function0) new FlaggedAction(context, 6));
                return Unit.INSTANCE;
            }
        }
    }
}
