package com.brisania.earphonemodeoffon

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.android.vending.billing.PlayBillingBinder
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the tests and the start runner share to read and press what is on screen: every window
 * (activities, dialogs, the floating widget), its views and its Compose semantics.
 */
object Screens {

    /**
     * The root views of every window that is shown, oldest first (dialogs and overlays last): those
     * of activities that are started, and those of services (the floating widget).
     */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        // WindowManagerGlobal holds the root of every window added through any WindowManager,
        // services' included. Its list has no public getter, so it is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { view ->
            val owner = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity }
            // An activity's own window (its decor view's context is the application's) names it as its lifecycle's owner.
            val lifecycle = (owner as? ComponentActivity)?.lifecycle ?: view.findViewTreeLifecycleOwner()?.lifecycle
            // Null when the window has no lifecycle (a service's window). That passes the check
            // below; only a lifecycle known to be below STARTED is dropped.
            val started = lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED)
            // A finishing activity's window stays attached until it is destroyed, so finishing
            // activities are left out.
            view.isAttachedToWindow && view.visibility == View.VISIBLE && started != false && (owner as? Activity)?.isFinishing != true
        }
    }

    /**
     * The Compose roots under [view], each measured and laid out first as Compose's own test rules
     * do: no frame here draws, and a lazy list creates its items only in layout.
     */
    fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node comes before its children, so firstOrNull finds the outermost match.
     */
    fun SemanticsNode.subtree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.subtree() }

    /** Every semantics node of the window [view]. */
    fun nodesOf(view: View): List<SemanticsNode> =
        composeRoots(view).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.subtree() }

    /** Every semantics node of every open window. */
    fun nodes(): List<SemanticsNode> = windows().flatMap(::nodesOf)

    /**
     * A field's content and icon descriptions count as texts too, so fields and image buttons can
     * be found by what they show.
     */
    fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text that the open windows show: view texts and Compose texts and descriptions. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view hides its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach(::walk)
        return out + nodes().flatMap { it.texts() }
    }

    /**
     * Presses what shows [text] (whole, else as a part): the nearest clickable Compose node around
     * it (an ancestor, else the one control beside it, as the switch of a labelled row), or a
     * clickable view. The newest window is searched first, so an open dialog wins. A text that no
     * window shows whole is looked for further down each lazy list, item by item, before a part.
     */
    fun press(text: String): Boolean {
        // "button N" is 1-based: "button 1" is the first unlabelled button. An N past the last one
        // returns false.
        Regex("button (\\d+)").matchEntire(text)?.let { m ->
            val button = unlabeledButtons().getOrNull(m.groupValues[1].toInt() - 1) ?: return false
            return button.config[SemanticsActions.OnClick].action?.invoke() == true
        }
        // A whole match anywhere on screen wins over scrolling and over a partial match.
        if (pressShown(text, whole = true)) return true
        for (list in nodes().filter { SemanticsActions.ScrollToIndex in it.config }) {
            val scrollTo = list.config[SemanticsActions.ScrollToIndex].action ?: continue
            // At most 100 items of each list are tried.
            for (index in 0 until 100) {
                // The list refuses an index past its last item.
                if (runCatching { scrollTo(index) }.isFailure) break
                // Lets the list compose the item it scrolled to before the search.
                idle(100)
                if (pressShown(text, whole = true)) return true
            }
        }
        // Last resort: a case-insensitive part of a shown text.
        return pressShown(text, whole = false)
    }

    /** The buttons of the newest window that show neither a text nor a description (an icon alone), in order. */
    fun unlabeledButtons(): List<SemanticsNode> =
        windows().lastOrNull()?.let(::nodesOf).orEmpty()
            .filter { n -> SemanticsActions.OnClick in n.config && n.subtree().all { it.texts().isEmpty() } }

    /** Types [text] into the field that shows [label] (its label or placeholder), the newest window first. */
    fun type(label: String, text: String): Boolean {
        for (window in windows().reversed()) {
            val field = nodesOf(window).firstOrNull { n ->
                SemanticsActions.SetText in n.config && n.subtree().any { c -> c.texts().any { it.contains(label, ignoreCase = true) } }
            } ?: continue
            return field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true
        }
        return false
    }

    private fun pressShown(text: String, whole: Boolean): Boolean {
        // A whole match is case-sensitive; a partial match ignores case.
        val matches = { shown: String -> if (whole) shown == text else shown.contains(text, ignoreCase = true) }
        for (window in windows().reversed()) {
            val nodes = nodesOf(window)
            val hit = nodes.firstOrNull { n -> n.texts().any(matches) }
            // The hit itself counts, so a clickable text is pressed directly.
            val owner = hit?.let { h -> generateSequence(h) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                ?: hit?.let { h ->
                    // The one clickable within the label's row (three levels up), if there is one, else
                    // the one switch or box among them.
                    generateSequence(h.parent) { it.parent }.take(3).map { p -> p.subtree().filter { SemanticsActions.OnClick in it.config } }
                        .firstOrNull { it.isNotEmpty() }?.let { c -> c.singleOrNull() ?: c.singleOrNull { SemanticsProperties.ToggleableState in it.config } }
                }
            if (owner != null) {
                // Reports the press as done even when the action answers false.
                owner.config[SemanticsActions.OnClick].action?.invoke()
                return true
            }
            // A view's text, or the word of an image button (its description).
            val view = findView(window) { (if (it is TextView) it.text else it.contentDescription)?.toString().equals(text, ignoreCase = true) }
            val clickable = view?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } }
            // The matched view is often a label inside a clickable row, so the nearest clickable
            // ancestor is pressed.
            if (clickable != null) return clickable.performClick()
        }
        return false
    }

    private fun findView(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Moves the main looper's clock in 100 ms steps; background work gets a moment each step. */
    fun idle(ms: Long = 2000) = repeat((ms / 100).toInt().coerceAtLeast(1)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /**
     * A test that leaves a Compose screen running ends with Compose's UI dispatcher waiting for a
     * frame or a main-looper message that Robolectric's reset drops, and no later screen recomposes
     * (an endless animation's frames used to run the waiting work anyway). The dispatcher is told
     * that neither is pending, so it asks for them again, and the work it holds is handed on.
     */
    fun forgetFramesOfEarlierTests() {
        // The main dispatcher is the context's ContinuationInterceptor element; the cast reaches
        // its private fields.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // Frame callbacks left from an earlier test are dropped along with the flags that say they
        // are pending.
        field("toRunOnFrame").set(dispatcher, ArrayList<Choreographer.FrameCallback>())
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        // A dispatch with both flags cleared makes it schedule again, and that run hands on the
        // work it was holding.
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /**
     * The device's network reaches the internet, as a phone's does (Robolectric's default network
     * lacks that capability): readers of the capabilities see it and the network callbacks are told.
     */
    fun goOnline(app: Application) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's default connectivity has an active network, so this does not fail.
        val network = manager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // Registered callbacks are called by hand, so listeners learn of the change as well as
        // readers of the capabilities.
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    /**
     * The Play Store's billing service on the device (stubs/…/PlayBillingBinder). The start runner
     * installs it with nothing owned; only a test names [ownedInApp], the products it reports bought.
     */
    fun installPlayBilling(app: Application, ownedInApp: List<String> = emptyList()) {
        val service = ComponentName("com.android.vending", "PlayBillingService")
        val pm = shadowOf(app.packageManager)
        // IfNotPresent, since the start runner may have added the service already. The binder
        // below is set again with this call's products.
        pm.addServiceIfNotPresent(service)
        // The action the billing client binds with; without this filter the service is not found.
        pm.addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(app).setComponentNameAndServiceForBindService(service, PlayBillingBinder(app.packageName, ownedInApp))
    }

    /** A message as FCM hands it to the app's messaging service: its data, key to value. */
    fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { (k, v) -> putString(k, v) } })

    /** A message with a notification part, as FCM hands it on. */
    fun notificationMessage(title: String, body: String) =
        message("gcm.n.e" to "1", "gcm.n.title" to title, "gcm.n.body" to body)
}
