package app.actions2;

import ads.hybrid.HybridAdStrategy;

import android.content.Context;

import app.closures.FlaggedAction;

import com.inmobi.media.em;

import functions.NoArgAction;
import functions.OneArgAction;

import app.premium.callbacks.ExternalLinkHandler;

import org.xmlpull.v1.XmlPullParser;

import results.EmptyResult;

import tracking.ButtonClickEvent;

import app.update.ActivityUtils;

/**
 * Kind 0 parses XML. Kind 1 wraps the click callback before passing it to the upgrade handler.
 * Other kinds log and open the video player feature.
 */
public final class SupplierTask implements NoArgAction {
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
                NoArgAction onActionClickedCallback = (NoArgAction) this.second;
                // The handler gets the wrapped callback, not the raw one passed in second.
                ExternalLinkHandler tracked = new ExternalLinkHandler(onActionClickedCallback, 4);
                OneArgAction onUpgradeClicked = (OneArgAction) this.first;
                onUpgradeClicked.invoke(tracked);
                return EmptyResult.INSTANCE;
            }
            default: {
                Context context = (Context) this.first;
                // The event is built only for its side effects, and its result is not kept.
                new ButtonClickEvent(ActivityUtils.getActivityContext(context), "VideoPlayerButton", null, 12);
                HybridAdStrategy strategy = (HybridAdStrategy) this.second;
                strategy.trackFeatureOpened("video_player");
                // The feature open is tracked before entry, so it is counted even if entry is
                // gated by an ad.
                strategy.onFeatureEntry(ActivityUtils.getActivityContext(context), "video_player", new FlaggedAction(context, 6));
                return EmptyResult.INSTANCE;
            }
        }
    }
}
