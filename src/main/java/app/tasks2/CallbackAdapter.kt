/*
 * Adapts one untyped delegate to several callback interfaces, and each override casts delegate to
 * the one type it expects. An instance must therefore receive only the callback matching what it
 * was built with; any other callback throws ClassCastException. The callbacks remove a snapshot
 * observer, reset an impressions cache on error, answer a recent-items library request, wire an
 * analytics connector into a proxy, forward remote-config failures and relay web messages to a
 * bridge. The class keeps no state beyond delegate.
 */
package app.tasks2

import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.webkit.WebView

import app.analytics.AnalyticsProxy
import app.analytics.OriginAnalyticsListener
import app.analytics.connector.AnalyticsConnector
import app.analytics.events.BlockingEventLogger
import app.analytics.events.BreadcrumbReceiver
import app.analytics.events.OriginEventLogger
import app.concurrent.FutureUtils
import app.functions.ValueConsumer
import app.impressions.ImpressionsStore
import app.impressions.data.ImpressionList
import app.inject.DeferredProvider
import app.inject.ValueProvider
import app.logging.Logger
import app.mediaitem.EntryMetadata
import app.mediaitem.MediaEntry
import app.rx.Source
import app.rx.internal.EmptySource
import app.session.LibraryParams
import app.session.LibraryResult
import app.session.LibrarySessionImpl
import app.session.Session
import app.session.SessionImpl
import app.session.SessionStub
import app.snapshot.SnapshotRegistry
import app.webkit.ReplyProxy
import app.webkit.WebMessage
import app.webkit.WebViewMessaging

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.perf.config.RemoteConfigManager
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

import org.json.JSONException

class CallbackAdapter(
    val delegate: Any?,
) :
    OnFailureListener,
    DeferredProvider.Handler<AnalyticsConnector>,
    WebViewMessaging.MessageListener,
    ValueConsumer<Throwable>,
    SessionStub.Task {

    fun unregister() {
        val observer = delegate as Function2<*, *, *>
        // Holding the registry lock makes the read-then-replace of observers one step with respect
        // to other holders of that lock.
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.observers = SnapshotRegistry.observers - observer
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Throwable) {
        // On an error, the cached impressions are replaced by an empty source, so later reads see
        // nothing instead of the previous source.
        val store = delegate as ImpressionsStore
        store.cache = EmptySource.INSTANCE as Source<ImpressionList>
    }

    /**
     * Answers only recent-item params coming from a system controller. Every other request goes to
     * rejectRequest.
     */
    override fun run(session: SessionImpl, controller: Session.Controller, sequence: Int): Any {
        val librarySession = session as LibrarySessionImpl
        val params = delegate as LibraryParams?
        if (params != null) {
            if (params.isRecent && SessionImpl.isSystemController(controller)) {
                // With a resumption provider, the answer is a synthetic root entry. Without one,
                // it is an already-completed error result with code -6.
                val future = if (librarySession.settings.resumptionProvider != null) {
                    val clippingBuilder = MediaEntry.Clipping.Builder()
                    val liveBuilder = MediaEntry.LiveSettings.Builder()
                    val requestInfo = MediaEntry.RequestInfo.EMPTY
                    val metadataBuilder = EntryMetadata.Builder()
                    // Marks the root as a browsable entry that cannot itself be played.
                    metadataBuilder.isBrowsable = true
                    metadataBuilder.isPlayable = false
                    val metadata = EntryMetadata(metadataBuilder)
                    val rootItem = MediaEntry(
                        "androidx.media3.session.recent.root",
                        MediaEntry.ClippingProperties(clippingBuilder),
                        null,
                        MediaEntry.LiveSettings(liveBuilder),
                        metadata,
                        requestInfo,
                    )
                    // The entry is validated before wrapping. The result carries code 0, the
                    // current elapsed-realtime time and the request params.
                    LibraryResult.validate(rootItem)
                    FutureUtils.completed(
                        LibraryResult(0, SystemClock.elapsedRealtime(), params, null, rootItem, 2)
                    )
                } else {
                    FutureUtils.completed(LibraryResult.ofError(-6))
                }
                return future
            }
        }
        // Reached when params are null or not recent, or when the controller is not a system
        // controller.
        librarySession.rejectRequest(controller)
        throw NullPointerException()
    }

    /**
     * Runs once the connector is available. It registers a listener and, only if that succeeds,
     * routes breadcrumbs and events through new objects shared by listener and proxy.
     */
    override fun handle(provider: ValueProvider<AnalyticsConnector>) {
        val proxy = delegate as AnalyticsProxy
        val logger = Logger.DEFAULT
        logger.debug("AnalyticsConnector now available.")
        val connector = provider.get()
        val eventLogger = OriginEventLogger(connector)
        val listener = OriginAnalyticsListener()
        // Tries the "clx" origin first. A null handle means registration under that origin was
        // refused.
        var handle: AnalyticsConnector.ListenerHandle? =
            connector.registerListener("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            // Falls back to the "crash" origin. Success here only adds the update warning and then
            // continues like the first path.
            handle = connector.registerListener(
                "crash",
                listener
            )
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val breadcrumbReceiver =
                BreadcrumbReceiver()
            val blockingLogger =
                BlockingEventLogger(
                    eventLogger,
                    TimeUnit.MILLISECONDS
                )
            // Under the proxy's lock, handlers queued on the proxy are moved onto the new receiver
            // before both listener and proxy switch to that receiver and logger.
            synchronized(proxy) {
                for (handler in proxy.pendingHandlers) {
                    breadcrumbReceiver.register(handler)
                }
                listener.breadcrumbReceiver = breadcrumbReceiver
                listener.eventLogger = blockingLogger
                proxy.breadcrumbSource = breadcrumbReceiver
                proxy.eventLogger = blockingLogger
            }
        } else {
            logger.warn(
                "Could not register Firebase Analytics listener; a listener is already registered.",
                null
            )
        }
    }

    /**
     * Hands the failure, with the manager taken from delegate, to a static method of
     * RemoteConfigManager.
     */
    override fun onFailure(e: Exception) {
        RemoteConfigManager.a(delegate as RemoteConfigManager, e)
    }

    /**
     * Passes each web message straight to the bridge, including the nullable key and the frame
     * flag.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class, JSONException::class)
    override fun onPostMessage(
        webView: WebView,
        message: WebMessage,
        key: Uri?,
        isMainFrame: Boolean,
        replyProxy: ReplyProxy,
    ) {
        (delegate as WebViewBridgeInterface).onHandleCallback(webView, message, key, isMainFrame, replyProxy)
    }

    /**
     * Lets callers pass a snapshot observer directly, which becomes the delegate that unregister
     * later removes.
     */
    constructor(observer: Function2<*, *, *>) : this(observer as Any?)
}
