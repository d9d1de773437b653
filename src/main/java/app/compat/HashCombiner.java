/*
 * Gathers several unrelated callback roles in one class: billing purchase updates, a tracker entry
 * filter, a failure consumer, a Bundle-to-GroupSelection decoder, session list and result tasks
 * and a listener-entry callback, plus two static helpers for hash mixing and warning logs. The
 * typeId field, chosen at construction, is read only by handle, where 6 picks a separate branch
 * from every other value; all other methods act the same for any instance.
 */
package app.compat;

import app.actions2.PlaybackStateHelper;
import app.bundles.BundleCodec;
import app.bundles.BundleLists;
import app.collections.ArrayItemList;
import app.collections.ItemList;
import app.collections.SharedList;
import app.events.EventCallback;
import app.functions.Transformer;
import app.futures.FutureHelper;
import app.listeners.ListenerEntry;
import app.media.ExtendedSessionImpl;
import app.media.Releasable;
import app.media.SessionCore;
import app.media.SessionImpl;
import app.media.SessionResult;
import app.media.SessionTasks;
import app.primitives.IntArrays;
import app.reactive.ValueConsumer;
import app.tracks.FormatGroup;
import app.tracks.GroupSelection;
import app.tracks.TrackFormat;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.inmobi.media.Ah;

import java.util.ArrayList;
import java.util.List;

public final class HashCombiner implements PurchasesUpdatedListener, com.mbridge.msdk.tracker.f_2, ValueConsumer, Transformer, SessionTasks.ListTask, SessionTasks.ResultTask, EventCallback, BundleCodec.Decoder {
    public final int typeId;

    public HashCombiner(int i) {
        this.typeId = i;
    }

    /**
     * Adds i to the string's hash and multiplies by i2 in wrapping int arithmetic; for "a" (hash
     * 97), i = 1 and i2 = 31 the result is (97 + 1) * 31 = 3038.
     */
    public static int hashMix(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Logs str followed by the decimal i under tag str2, so logWarning(3, "count=", "Tag") writes
     * "count=3".
     */
    public static void logWarning(int i, String str, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    @Override // com.mbridge.msdk.tracker.f_2
    public boolean a(com.mbridge.msdk.tracker.e_2 entry) {
        return com.mbridge.msdk.config.component.common.metrics.a_2.b(entry);
    }

    @Override // app.media.SessionTasks.ListTask
    public void handleList(Releasable releasable, SessionCore.Caller caller, List list) {
        releasable.setItems(list);
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Log.e("FIAM.Headless", "Impression store write failure");
    }

    @Override
    public Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Both the nested group Bundle and the index array must be present; the getClass calls
        // throw NullPointerException when either is missing.
        Bundle bundle2 = bundle.getBundle(GroupSelection.KEY_GROUP);
        bundle2.getClass();
        ArrayList parcelableArrayList = bundle2.getParcelableArrayList(FormatGroup.KEY_FORMATS);
        ItemList formats;
        // A missing format list yields an empty group instead of failing.
        if (parcelableArrayList == null) {
            SharedList.Cursor emptyCursor = SharedList.EMPTY_CURSOR;
            formats = ArrayItemList.EMPTY;
        } else {
            formats = BundleLists.decodeList(new PlaybackStateHelper(), parcelableArrayList);
        }
        // The decoded list is copied into a TrackFormat array, and the group ID falls back to the
        // given default when absent.
        FormatGroup group = new FormatGroup(bundle2.getString(FormatGroup.KEY_ID, ""), (TrackFormat[]) formats.toArray(new TrackFormat[0]));
        int[] intArray = bundle.getIntArray(GroupSelection.KEY_INDICES);
        intArray.getClass();
        // The selected indices are wrapped as a list and paired with the rebuilt group.
        return new GroupSelection(group, IntArrays.asList(intArray));
    }

    public HashCombiner(Object obj, int i) {
        this.typeId = i;
    }

    /**
     * Ignores both arguments and always stores 10, so handle takes its default branch.
     */
    public HashCombiner(ListenerEntry.Owner owner, int i) {
        this.typeId = 10;
    }

    @Override // app.media.SessionTasks.ResultTask
    public Object handle(SessionImpl session, SessionCore.Caller caller, int i) {
        switch (this.typeId) {
            case 6:
                ((ExtendedSessionImpl) session).checkCaller(caller);
                throw null;
            default:
                // Every typeId other than 6 checks the caller, requires a non-null delegate, and
                // returns an already-completed future holding a SessionResult built with -6.
                session.checkCaller(caller);
                session.delegate.getClass();
                return FutureHelper.immediate(new SessionResult(-6));
        }
    }

    /**
     * Only checks that the entry is non-null; a null entry throws NullPointerException.
     */
    @Override
    public void invoke(Object obj) {
        ((ListenerEntry) obj).getClass();
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Forwards the billing result and purchase list unchanged.
        Ah.a(billingResult, list);
    }
}
