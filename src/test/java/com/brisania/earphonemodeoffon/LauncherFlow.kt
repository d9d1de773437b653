package com.brisania.earphonemodeoffon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import onboarding2.onboardingDataStore
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** What the splash, onboarding, home and widget tests share: a fresh install, started activities, the looper clock. */
abstract class LauncherFlow {

    protected val app = ApplicationProvider.getApplicationContext<EarphoneModeOff>()

    @Before
    fun freshInstall() {
        // With the Choreographer paused, frames come only as the looper clock moves, so the idle
        // steps below drive every 16 ms frame.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The onboarding store is one DataStore per process, so it outlives the app of an earlier test.
        runBlocking { app.onboardingDataStore.edit { it.clear() } }
        // After this, Screens lookups see only the frames of this test's activities.
        Screens.forgetFramesOfEarlierTests()
    }

    /** Compose keeps dispatcher state across tests: end every activity and let its work drain. */
    @After
    fun closeActivities() {
        // Activities a test already ended, such as the splash in runSplash, are skipped; the rest
        // are paused, stopped and destroyed in that order.
        started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        idle(200)
    }

    /**
     * Every controller from start() is kept here so closeActivities can end it.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    protected fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { started += it }

    /** Starts [type] and goes past its first-use guide ("Skip") and a promo card ("Later"). */
    protected fun <T : Activity> startPastGuide(type: Class<T>): T {
        val activity = start(type).get()
        idle(500)
        Screens.press("Skip")
        idle(200)
        // The promo card does not always show, so "Later" is pressed only when it is on screen.
        if (Screens.texts().contains("Later")) Screens.press("Later")
        idle(300)
        return activity
    }

    protected fun idle(ms: Long) {
        // Rounds down to whole 100 ms steps: idle(250) moves the clock 200 ms and sleeps 40 ms;
        // idle(50) does nothing.
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real-time pause lets the work on real time move on between clock steps.
            Thread.sleep(20)
        }
    }

    /** The next started service of [type] (the floating widget's unless named). */
    protected fun startedService(type: Class<*> = FloatingStatusService::class.java): Intent? =
        generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == type.name }

    /**
     * Moves the looper clock in steps until [done]. Compose's LaunchedEffect delays and the IO
     * work run on real time, so each step also waits a little.
     */
    protected fun idleUntil(what: String, steps: Int = 400, done: () -> Boolean) {
        // done is checked before each step, so a condition already true costs nothing. The default
        // 400 steps allow 40 s of looper time and about 8 s of real sleep.
        repeat(steps) { if (done()) return; idle(100) }
        throw AssertionError("timed out waiting for $what")
    }

    /** Presses the first Compose control at or after the node that shows [text], once it shows. */
    protected fun pressControlAfter(text: String) {
        idleUntil(text) { text in Screens.texts() }
        val nodes = Screens.nodes()
        // The text is on screen by now; first() throws if no clickable node comes at or after its
        // node.
        nodes.drop(nodes.indexOfFirst { with(Screens) { text in it.texts() } })
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** Starts the launcher splash and returns the activity it starts next. */
    protected fun runSplash(): Intent {
        val controller = start(SplashActivity::class.java)
        var next: Intent? = null
        idleUntil("the splash to start a screen") {
            // nextStartedActivity takes the intent off the queue, so it is kept in next the one
            // time it shows.
            next = shadowOf(controller.get()).nextStartedActivity
            next != null
        }
        // Ended here, so closeActivities skips it.
        controller.pause().stop().destroy()
        return next!!
    }
}
