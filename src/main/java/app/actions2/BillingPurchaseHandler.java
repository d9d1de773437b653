/*
 * One object serves three unrelated callbacks, and each reads the two untyped slots differently.
 * As a session root task, first is a parent id string and second is BrowseParams. As a purchases
 * listener, first is an Ah and second is a OneArgAction. As a task continuation, first is an
 * InFlightRequests and second is a tag string. The creator must fill the slots to match the
 * callback the object is registered for, because every method casts without checking.
 */
package app.actions2;

import android.os.SystemClock;

import collect.EmptyMapping;
import collect.EmptySequence;
import collect.ImmutableSequence;
import collect.SequenceCursor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.Ah;

import functions.OneArgAction;

import futures.PendingResult;
import futures.ResultFutures;
import futures.SettableResult;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import media.MediaEntry;
import media.MediaInfo;

import requests.InFlightRequests;

import session.BrowseParams;
import session.BrowseResult;
import session.LibrarySession;
import session.LibrarySessionImpl;
import session.SessionImpl;
import session.SessionStub;

public final class BillingPurchaseHandler implements PurchasesResponseListener, SessionStub.RootTask, Continuation {
    public final Object first;
    public final Object second;

    /**
     * Generic constructor: what the two slots mean depends on which callback this instance is
     * handed to.
     */
    public BillingPurchaseHandler(Object p0, Object p1) {
        this.first = p0;
        this.second = p1;
    }

    @Override
    public Object loadRecentRoot(SessionImpl session, LibrarySession.Controller controller, int page) {
        LibrarySessionImpl that = (LibrarySessionImpl) session;
        // Only the fixed recent-root id is accepted; any other parent id is passed to rejectRoot.
        if (!Objects.equals((String) this.first, "androidx.media3.session.recent.root")) {
            that.rejectRoot(controller);
            throw null;
        }
        PendingResult future;
        if (that.owner.recentRoot != null) {
            if (that.player.getPlaybackState() == 1) {
                new SettableResult<>();
                if (that.resumptionEnabled) {
                    that.getCallback().getClass();
                }
                throw null;
            }
            MediaEntry.ClipSettings.Builder clipBuilder = new MediaEntry.ClipSettings.Builder();
            EmptySequence emptySequence = EmptySequence.INSTANCE;
            ImmutableSequence.SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
            EmptyMapping emptyMapping = EmptyMapping.INSTANCE;
            Collections.emptyList();
            MediaEntry.LiveSettings.Builder liveBuilder = new MediaEntry.LiveSettings.Builder();
            MediaEntry.RequestInfo requestInfo = MediaEntry.RequestInfo.EMPTY;
            MediaInfo.Builder infoBuilder = new MediaInfo.Builder();
            // The single entry is marked playable but not browsable, with default clip, live and
            // request settings.
            infoBuilder.browsable = Boolean.FALSE;
            infoBuilder.playable = Boolean.TRUE;
            MediaInfo info = new MediaInfo(infoBuilder);
            // The result list holds exactly one entry, with the fixed recent-item id.
            ImmutableSequence items = ImmutableSequence.of(new MediaEntry("androidx.media3.session.recent.item", new MediaEntry.ClipState(clipBuilder), null, new MediaEntry.LiveSettings(liveBuilder), info, requestInfo));
            String key = BrowseResult.KEY;
            SequenceCursor cursor = items.listIterator(0);
            // Each entry goes through BrowseResult.validateItem before the result is built; with
            // one entry, this runs once.
            while (cursor.hasNext()) {
                BrowseResult.validateItem((MediaEntry) cursor.next());
            }
            // The elapsed-realtime stamp is taken here and passed to the BrowseResult constructor,
            // so it marks when this result was built.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ImmutableSequence itemsCopy = ImmutableSequence.copyOf(items);
            BrowseParams params = (BrowseParams) this.second;
            // The returned future is already complete; code 0 and the trailing 3 go to the
            // BrowseResult constructor unchanged.
            future = ResultFutures.completed(new BrowseResult<>(0, elapsedRealtime, params, null, itemsCopy, 3));
        } else {
            // With no recent root on the owner, the caller gets an already completed error result
            // with code -6.
            future = ResultFutures.completed(BrowseResult.ofError(-6));
        }
        return future;
    }

    /**
     * Forwards the billing result and purchase list to Ah.b, together with the stored callback.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        OneArgAction onSuccess = (OneArgAction) this.second;
        Ah.b((Ah) this.first, onSuccess, result, list);
    }

    /**
     * Removes the tag from the in-flight requests and then returns the same task, so later steps
     * in the chain see its original outcome.
     */
    @Override
    public final Object then(Task task) {
        InFlightRequests cache = (InFlightRequests) this.first;
        String tag = (String) this.second;
        // The removal holds the cache object's monitor, so it does not interleave with other code
        // that synchronizes on the same cache.
        synchronized (cache) {
            cache.requests.remove(tag);
        }
        return task;
    }

    /**
     * Stores the parent id in first and the params in second, the layout that loadRecentRoot
     * reads.
     */
    public BillingPurchaseHandler(String parentId, int page, int pageSize, BrowseParams params) {
        this.first = parentId;
        this.second = params;
    }
}
