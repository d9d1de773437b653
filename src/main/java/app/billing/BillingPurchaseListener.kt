/*
 * Implements several unrelated callback interfaces in one class, and each method casts the shared
 * owner to the type that callback needs. Calling a method while owner is some other type throws
 * ClassCastException. The methods cover event-handler registration, replaying playback state to a
 * player listener, committing IME content into an editor, storing a native crash component,
 * converting time to a sample index, and recording purchased in-app products.
 */
package app.billing

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.media3.common.C
import androidx.media3.common.Player
import app.content.ContentPayload
import app.content.ViewContent
import app.crashlytics.NativeComponent
import app.crashlytics.NativeComponentProxy
import app.deferred.Deferred
import app.deferred.Provider
import app.events.DisabledEventSource
import app.events.EventHandler
import app.events.EventSource
import app.extractor.SampleSeeker
import app.extractor.StreamInfo
import app.inputmethod.InputContent
import app.mediautil.ListenerRegistry
import app.monetization.BillingRepositoryV2
import app.playback.PlaybackSnapshot
import app.widget.EditorView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class BillingPurchaseListener(
    @JvmField
    val owner: Any?,
) : EventSource,
    Deferred.Handler,
    SampleSeeker.TimeConverter,
    PurchasesResponseListener,
    ListenerRegistry.Event<Player.Listener> {
    override fun register(
        handler: EventHandler,
    ) {
        // The cast fails unless owner is a DeferredEventSource. Locking on owner makes the
        // disabled check and the registration one step for any other block that locks the same
        // object.
        owner as DeferredEventSource
        synchronized(owner) {
            // Handlers registered while disabled are kept for later replay.
            if (owner.source is DisabledEventSource) owner.pendingHandlers.add(handler)
            // The handler is also registered with the current source while it is disabled, on top
            // of being queued in pendingHandlers.
            owner.source.register(handler)
        }
    }

    /**
     * Replays the snapshot's playWhenReady and playbackState to one listener through the combined
     * deprecated callback.
     */
    override fun invoke(listener: Player.Listener) {
        owner as PlaybackSnapshot
        listener.onPlayerStateChanged(
            owner.playWhenReady,
            owner.playbackState,
        )
    }

    /**
     * Returns false only when the permission request throws. Otherwise it returns true exactly
     * when performReceiveContent on the EditorView owner returns null.
     */
    fun commitContent(
        inputContent: InputContent,
        flags: Int,
        extras: Bundle?,
    ): Boolean {
        var bundle = extras
        // The INPUT_CONTENT_INFO extra is added only on API 25 and above, and only when the caller
        // asked for read-URI permission; in that case the permission is requested first.
        if (Build.VERSION.SDK_INT >= 25 &&
            flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0
        ) {
            try {
                inputContent.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = inputContent.impl.getInputContentInfo() as Parcelable
            // The caller's extras are copied rather than changed, and a null extras value becomes
            // an empty Bundle.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo,
            )
        }
        val impl = inputContent.impl
        val clip = ClipData(
            impl.getDescription(),
            ClipData.Item(
                impl.getContentUri(),
            ),
        )
        val builder: ContentPayload.Builder
        // Both branches build a payload from the same clip with source value 2. API 31 and above
        // use the platform builder, and older versions set the compat builder's fields directly.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = ContentPayload.PlatformBuilder(clip, 2)
        } else {
            val compatBuilder = ContentPayload.CompatBuilder()
            builder = compatBuilder
            compatBuilder.clip = clip
            compatBuilder.source = 2
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(bundle)
        val payload = builder.build()
        return ViewContent.performReceiveContent(owner as EditorView, payload) == null
    }

    override fun onAvailable(provider: Provider) {
        owner as NativeComponentProxy
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Crashlytics native component now available.")
        }
        // The provider's value replaces whatever availableComponent held; the debug log is written
        // only when that level is enabled for TAG.
        owner.availableComponent.set(provider.get() as NativeComponent)
    }

    override fun toTargetTime(
        timeUs: Long,
    ): Long =
        with(owner as StreamInfo) {
            // Multiplies before dividing so microseconds become a sample index without losing
            // precision, then clamps the index to 0..totalSamples-1. For example, at 44100 Hz,
            // 2000000 µs gives 88200, and with 50000 samples that clamps to 49999. When
            // totalSamples is 0, the upper bound of -1 is raised back to 0.
            maxOf(0L, minOf(timeUs * sampleRate / C.MICROS_PER_SECOND, totalSamples - 1))
        }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>,
    ) {
        // A non-OK response leaves inAppProducts unchanged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingRepositoryV2", "In-app purchases found: ${purchases.size}")

            // Only PURCHASED entries count, so pending purchases are skipped. Products are
            // flattened into a set so an ID bought in several purchases appears once, and the
            // inner name purchases refers to that set. The set replaces inAppProducts before
            // mergeAndUpdateOwned runs.
            purchases.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }.flatMap { purchase ->
                purchase.products
            }.toSet().also { purchases ->
                owner as BillingRepositoryV2
                owner.inAppProducts = purchases
                Log.d("BillingRepositoryV2", "In-app products: ${owner.inAppProducts}")
                owner.mergeAndUpdateOwned()
            }
        }
    }

    private companion object {
        /**
         * Used only by the logging in onAvailable.
         */
        const val TAG: String = "FirebaseCrashlytics"
    }
}
