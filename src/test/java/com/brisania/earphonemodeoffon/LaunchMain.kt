package com.brisania.earphonemodeoffon

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.server.AnalyticsServer
import com.galtafen.core.analytics.api.FlagValue
import com.android.providers.media.FolderMediaProvider
import com.brisania.earphonemodeoffon.data.firebase.repo.AppFirebaseMessagingService
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings

/**
 * Starts the app the way Android does, with Robolectric as the host, on a device whose network
 * reaches the internet: asks the package manager for the manifest's launcher activity, starts it,
 * lets its timers and main looper run, follows each activity that the running one starts, goes back
 * to the screen underneath (with the result that the closed one set) when one finishes without
 * starting another, prints what every screen shows (view texts and the Compose semantics tree) and
 * saves a screenshot of the last screen to target/screenshots/launch.png.
 *
 * -Dlaunch.taps=N presses the last button of a screen (the onboarding's Next) up to N times in all,
 * and the user allows the permissions that a screen asks for;
 * -Dlaunch.runs=2 starts the launcher again in the same install;
 * -Dlaunch.open=<activity class> starts that screen by class (as a notification or a shortcut would)
 * in place of the launcher, on each run (so -Dlaunch.runs=2 opens it again, as after a restart); a list
 * "A,B" opens A on the first run and B on the next ones;
 * -Dlaunch.press="A;B;C" presses, in turn, what shows the text A, then B, then C (the newest window
 * first, so an open dialog wins), one press a tap's time, and prints the screen after each; "button N"
 * presses the newest window's Nth button that shows an icon alone (the print numbers them), and
 * "Label=text" types the text into the field that shows that label or placeholder;
 * -Dlaunch.media=<folder>: the device's media store lists that folder's audio and video files;
 * -Dlaunch.message="Title|Body": the app's messaging service gets one message with that notification
 * part, as FCM would hand it on, once the first screen is up;
 * -Dlaunch.flag=name[,name]: the analytics server's stand-in holds those feature flags on.
 * The device has what a phone has: Play billing (nothing bought), a media store and an Android ID.
 *
 * Run: mvn -q test -Dtest=LaunchMain   (not part of the default test run).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchMain {

    @Test
    fun launch() {
        // Frames come only as the clock moves (16 ms each), so endless animations let the looper idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.goOnline(app)
        Screens.installPlayBilling(app)
        FolderMediaProvider.folder = System.getProperty("launch.media")?.let(::File)
        // The provider is registered under the media authority, so media store queries reach it.
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        // An unset property splits into one element, so only a "Title|Body" value has the two
        // parts that trigger a message.
        var message = System.getProperty("launch.message", "").split('|')
        var tapsLeft = Integer.getInteger("launch.taps", 0)
        var controller: ActivityController<out Activity>? = null
        // Blank entries are dropped, so "A;;B" makes two presses.
        val presses = ArrayDeque(System.getProperty("launch.press", "").split(';').map { it.trim() }.filter { it.isNotEmpty() })
        val opens = System.getProperty("launch.open", "").split(',').filter { it.isNotBlank() }
        repeat(Integer.getInteger("launch.runs", 1)) { run ->
            val open = opens.getOrElse(run) { opens.lastOrNull() }
            val first = if (open != null) Intent(app, Class.forName(open))
                else app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // Request code -1 marks a start without a request for a result, so its finish hands
            // nothing back.
            var next: IntentForResult? = IntentForResult(first, -1)
            // The run's screens, the newest last, each with the intent and request code that started it.
            val stack = ArrayDeque<Pair<ActivityController<out Activity>, IntentForResult>>()
            var screens = 0
            while (screens < MAX_SCREENS) {
                if (next != null) {
                    // The current screen is paused and stopped before the new one is set up, as
                    // the system orders it.
                    controller?.pause()?.stop()
                    // A screen that finished as it started this one is gone, as the system ends it.
                    if (stack.lastOrNull()?.first?.get()?.isFinishing == true) stack.removeLast().first.destroy()
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(next.intent.component!!.className) as Class<Activity>
                    println("== started ${type.name}")
                    controller = Robolectric.buildActivity(type, next.intent).setup()
                    stack.addLast(controller to next)
                    // The message is sent once, after the first screen is set up, and the list is
                    // emptied so no later screen gets it again.
                    if (message.size == 2) {
                        println("== message ${message.joinToString("|")}")
                        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
                            .onMessageReceived(Screens.notificationMessage(message[0], message[1]))
                        message = emptyList()
                    }
                    screens++
                }
                val current = controller!!
                next = null
                for (step in 0 until STEPS) {
                    step()
                    Thread.sleep(20) // lets background coroutines hand their results to the main looper
                    next = shadowOf(current.get()).nextStartedActivityForResult
                    // A permission request is answered in place and never followed as a screen.
                    if (next?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                        allowPermissions(app, current.get())
                        next = null
                    }
                    // An intent for another app (a link, the store, a share, a settings page) is printed,
                    // not followed: the user comes back to this screen, and one that asked for a result
                    // gets what Back gives. On the overlay page the user allows drawing over other apps.
                    if (next != null && next.intent.component == null) {
                        println("== sent ${next.intent.action} ${next.intent.dataString ?: ""}")
                        if (next.intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) ShadowSettings.setCanDrawOverlays(true)
                        // Only a start made for a result gets a cancel back, with no data, as Back
                        // gives.
                        if (next.requestCode >= 0) shadowOf(current.get()).receiveResult(next.intent, Activity.RESULT_CANCELED, null)
                        next = null
                    }
                    runServices(app)
                    // Stops stepping once a screen was started or the current one is finishing, so
                    // the outer loop can follow it.
                    if (next != null || current.get().isFinishing) break
                    // Presses and taps happen only every TAP_EVERY steps: 20 × 100 ms gives each
                    // screen 2 s of looper time between taps.
                    if (step % TAP_EVERY != TAP_EVERY - 1) continue
                    val typed = presses.firstOrNull()?.split('=', limit = 2)
                    // An entry stays at the head of the queue until a type or press succeeds, and
                    // is tried again at the next tap time.
                    if (typed?.size == 2 && Screens.type(typed[0], typed[1]) || presses.isNotEmpty() && Screens.press(presses.first())) {
                        println("== ${if (typed?.size == 2) "type" else "press"} ${presses.removeFirst()}")
                        step()
                        printScreen(current.get())
                    } else if (tapsLeft > 0 && tapLastButton(current.get())) tapsLeft--
                }
                shadowOf(Looper.getMainLooper()).idle()
                printScreen(current.get())
                // A started screen is set up by the next pass of the outer loop.
                if (next != null) continue
                // The steps ran out, or the run's first screen finished with nothing under it.
                if (!current.get().isFinishing || stack.size < 2) break
                // Finished, starting nothing: the system ends it and resumes the screen under it,
                // handing it the result that it set when it was started for one.
                val started = stack.removeLast().second
                val under = stack.last().first
                current.pause()
                // The result is delivered between restart and resume, as the system calls
                // onActivityResult before onResume.
                under.restart()
                if (started.requestCode >= 0) {
                    shadowOf(under.get()).receiveResult(started.intent, shadowOf(current.get()).resultCode, shadowOf(current.get()).resultIntent)
                }
                under.resume()
                // The finished screen is stopped and destroyed only after the one under it has
                // resumed.
                current.stop().destroy()
                // The resumed screen becomes current, so the next start pauses and stops it.
                controller = under
                println("== back to ${under.get().javaClass.name}")
                step()
                printScreen(under.get())
            }
        }
        controller?.get()?.let(::screenshot)
        println("== analytics server got ${analytics.counts.toSortedMap()}")
    }

    /** Moves the main looper one step on. */
    private fun step() {
        try {
            // Advances the clock by STEP_MS and runs every task that falls due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
        } catch (e: NullPointerException) {
            // An activity that recreates itself (the onboarding's language step, a language chosen
            // in settings) ends in Robolectric giving the new window focus before a frame is drawn;
            // by then the new activity is created and resumed, so the run goes on.
            if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
    }

    /** The app's own services that it has started: each is created once and handed each start, as the system does. */
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    /**
     * Shared by all services and never reset, so each start in the run gets a fresh id.
     */
    private var startId = 0

    private fun runServices(app: android.app.Application) {
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            val name = intent.component?.takeIf { it.packageName == app.packageName }?.className ?: return@forEach
            val service = services.getOrPut(name) {
                println("== service $name")
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            // Each start is delivered with flags 0 and the next start id, to the instance created
            // for the first start.
            service.withIntent(intent).startCommand(0, ++startId)
        }
        // A service stopped from outside or by itself is destroyed and dropped, so its next start
        // creates it again.
        generateSequence { shadowOf(app).nextStoppedService }.mapNotNull { it.component?.className }.toList()
            .plus(services.filterValues { shadowOf(it.get()).isStoppedBySelf }.keys)
            .forEach { name -> services.remove(name)?.let { println("== service $name stopped"); it.destroy() } }
        // The system lists the running ones (ActivityManager.getRunningServices).
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(
            services.keys.map { ActivityManager.RunningServiceInfo().apply { service = ComponentName(app.packageName, it) } }
        )
    }

    /** The system's permission screen: the user allows what the activity asks for. */
    private fun allowPermissions(app: android.app.Application, activity: Activity) {
        // Nothing is granted when the activity made no request.
        val request = shadowOf(activity).lastRequestedPermission ?: return
        println("== allow ${request.requestedPermissions.joinToString()}")
        // Granted before the callback, so a permission check made inside
        // onRequestPermissionsResult already sees the grant.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED },
        )
    }

    /** Presses the last clickable Compose node of the screen (the onboarding's Next), if any. */
    private fun tapLastButton(activity: Activity): Boolean {
        val root = findComposeRoot(activity.window.decorView) ?: return false
        // Nodes are collected depth first with parents before children, so the last is the
        // deepest, last-placed clickable.
        val button = root.semanticsOwner.unmergedRootSemanticsNode.clickables().lastOrNull() ?: return false
        println("== tap ${activity.javaClass.simpleName}")
        button.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    private fun SemanticsNode.clickables(): List<SemanticsNode> =
        (if (SemanticsActions.OnClick in config) listOf(this) else emptyList()) + children.flatMap { it.clickables() }

    private fun findComposeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findComposeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The activity's window, then each dialog or overlay window that is open over it (the newest
     * one's buttons that show an icon alone are numbered); then the last toast, the audio route and
     * the newest notification.
     */
    private fun printScreen(activity: Activity) {
        println("== screen of ${activity.javaClass.simpleName}")
        val windows = Screens.windows()
        val numbered = Screens.unlabeledButtons().map { it.id }
        // Numbers are printed only in the newest window; the activity's own window gets them only
        // when nothing is open over it.
        buttons = if (windows.lastOrNull() === activity.window.decorView) numbered else emptyList()
        printViews(activity.window.decorView, 1)
        windows.filter { it !== activity.window.decorView }.forEach {
            // The numbering is handed on only as the newest window is printed.
            if (it === windows.last()) buttons = numbered
            println("  window ${it.javaClass.simpleName}:")
            printViews(it, 2)
        }
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { println("  last toast: $it") }
        val audio = activity.getSystemService(AudioManager::class.java)!!
        // Modes 0 to 3 get names; any other mode prints as its number.
        val mode = listOf("normal", "ringtone", "in call", "in communication").getOrElse(audio.mode) { "${audio.mode}" }
        println("  audio: mode $mode, speakerphone ${onOff(audio.isSpeakerphoneOn)}, wired headset ${onOff(audio.isWiredHeadsetOn)}")
        // Only the notification with the latest timestamp is printed.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.maxByOrNull { it.`when` }?.let {
            println("  notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
    }

    private fun onOff(on: Boolean) = if (on) "on" else "off"

    /** The semantics ids of the buttons that the print numbers, in the window being printed. */
    private var buttons = listOf<Int>()

    private fun printViews(view: View, depth: Int) {
        // A view that is not visible is skipped with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ".repeat(depth) + "text: " + view.text)
        else if (view.isClickable && !view.contentDescription.isNullOrBlank()) println("  ".repeat(depth) + "button: " + view.contentDescription)
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest() // no frame here draws; a lazy list makes its items in layout
            println("  ".repeat(depth) + "compose:")
            printSemantics(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
    }

    private fun printSemantics(node: SemanticsNode, depth: Int) {
        val config = node.config
        val parts = listOfNotNull(
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.let { "text=\"$it\"" },
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "desc=\"$it\"" },
            config.getOrNull(SemanticsProperties.EditableText)?.let { "field=\"$it\"" },
            config.getOrNull(SemanticsProperties.Role)?.let { "role=$it" },
            config.getOrNull(SemanticsProperties.ToggleableState)?.let { "state=$it" },
            config.getOrNull(SemanticsProperties.TestTag)?.let { "tag=$it" },
            buttons.indexOf(node.id).takeIf { it >= 0 }?.let { "button ${it + 1}" },
        )
        if (parts.isNotEmpty()) println("  ".repeat(depth) + parts.joinToString(" "))
        node.children.forEach { printSemantics(it, depth + 1) }
    }

    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        // A view that was never laid out has no size, and createBitmap rejects a zero width or
        // height.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/launch.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.path}")
    }

    private companion object {
        /** The analytics server's stand-in, started (and -Danalytics.baseUrl, -Dsegmentation.baseUrl set) before the app is created. */
        val analytics = AnalyticsServer()

        /**
         * Before the app is created: the analytics stand-in with the flags of -Dlaunch.flag on, and
         * the device's Android ID (a phone has one).
         */
        @BeforeClass @JvmStatic
        fun beforeTheAppStarts() {
            // These properties must be in place before the application is created, and
            // @BeforeClass runs before that.
            System.setProperty("analytics.baseUrl", analytics.start())
            System.setProperty("segmentation.baseUrl", analytics.segmentationUrl)
            System.getProperty("launch.flag", "").split(',').filter { it.isNotBlank() }
                .forEach { analytics.flags[it] = FlagValue(enabled = true) }
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        }

        /**
         * Caps the screens followed in one run, so a loop of screens starting each other ends.
         */
        const val MAX_SCREENS = 12
        /**
         * 300 steps of 100 ms give each screen up to 30 s of looper time.
         */
        const val STEPS = 300
        const val STEP_MS = 100L
        const val TAP_EVERY = 20
    }
}
