/*
 * Robolectric tests of the troubleshooting guide screen, driven through LauncherFlow's start and
 * idle and the Screens helpers that find and press texts. The first test toggles sections by their
 * titles and checks which step texts appear. The second presses each drawer entry and reads the
 * next started activity's class from the screen's shadow.
 */
package com.brisania.earphonemodeoffon

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The troubleshooting guide's sections and its links. */
@RunWith(AndroidJUnit4::class)
class GuideTest : LauncherFlow() {

    @Test
    fun sectionsOpenToTheirSteps() {
        start(TroubleshootingGuideActivity::class.java)
        idle(500)
        // The first section starts open with its numbered steps; the others open on a tap.
        assertTrue(Screens.press(app.getString(R.string.guide_stuck_title)))
        idle(500)
        // Tapping the first section's title has closed it, so its first step is gone. The restart
        // section is still closed.
        assertFalse(Screens.texts().contains(app.getString(R.string.guide_stuck_step_1)))
        assertFalse(Screens.texts().contains(app.getString(R.string.guide_restart_step_1)))
        assertTrue(Screens.press(app.getString(R.string.guide_restart_title)))
        idle(500)
        // The opened restart section shows its steps with numbers, the first marked "1".
        assertTrue(Screens.texts().containsAll(listOf("1", app.getString(R.string.guide_restart_step_1))))
    }

    @Test
    fun drawerOpensTheGuideTheHistoryAndTheHealthCheck() {
        val screen = start(TroubleshootingGuideActivity::class.java).get()
        idle(500)
        // The guide's own drawer entry is expected to start the guide again as a new activity.
        val links = listOf(R.string.drawer_help to TroubleshootingGuideActivity::class.java,
            R.string.history_button to MelreTraActivity::class.java, R.string.drawer_health_check to HealthCheckActivity::class.java)
        for ((label, screenClass) in links) {
            assertTrue(Screens.press(app.getString(label)))
            idle(300)
            // nextStartedActivity removes the intent it returns, so each round sees only the start
            // that its own press caused.
            assertEquals(screenClass.name, shadowOf(screen).nextStartedActivity?.component?.className)
        }
    }
}
