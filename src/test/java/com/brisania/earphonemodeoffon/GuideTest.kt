package com.brisania.earphonemodeoffon

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Issue 14: the troubleshooting guide's sections and its links. */
@RunWith(AndroidJUnit4::class)
class GuideTest : LauncherFlow() {

    @Test
    fun sectionsOpenToTheirSteps_andTheDrawerLinksToTheHealthCheck() {
        val guide = start(TroubleshootingGuideActivity::class.java)
        idle(500)
        // The first section starts open with its numbered steps; the others open on a tap.
        assertTrue(Screens.press(app.getString(R.string.guide_stuck_title)))
        idle(500)
        assertFalse(Screens.texts().contains(app.getString(R.string.guide_stuck_step_1)))
        assertFalse(Screens.texts().contains(app.getString(R.string.guide_restart_step_1)))
        assertTrue(Screens.press(app.getString(R.string.guide_restart_title)))
        idle(500)
        assertTrue(Screens.texts().containsAll(listOf("1", app.getString(R.string.guide_restart_step_1))))

        assertTrue(Screens.press(app.getString(R.string.drawer_health_check)))
        idle(300)
        assertEquals(HealthCheckActivity::class.java.name, shadowOf(guide.get()).nextStartedActivity?.component?.className)
    }
}
