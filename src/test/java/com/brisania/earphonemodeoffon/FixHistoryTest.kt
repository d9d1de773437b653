/*
 * Robolectric test of the fix history screen. It opens MelreTraActivity through LauncherFlow's
 * start and records three fixes through MelreTraManager. It then reads the screen's texts through
 * Screens to check order, statuses, the today header and the total. Waiting goes through idleUntil
 * and idle because the screen takes up new records only after the main thread runs.
 */
package com.brisania.earphonemodeoffon

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.monetization.MelreTraManager
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The fix history lists what the fixes log, newest first. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class FixHistoryTest : LauncherFlow() {

    @Test
    fun emptyAtFirst_thenListsLoggedFixesNewestFirst() {
        start(MelreTraActivity::class.java)
        idleUntil("the empty history") { Screens.texts().contains(app.getString(R.string.empty_history_title)) }

        // Logged the way the switch screen, the notification fixes and the health check do.
        MelreTraManager.recordFix(app, "earphone_fix", true)
        // The short sleeps keep the three records from sharing a millisecond, so their
        // newest-first order is not a tie.
        Thread.sleep(5)
        MelreTraManager.recordFix(app, "speaker_clean", false)
        Thread.sleep(5)
        MelreTraManager.recordFix(app, "health_check", true)
        idleUntil("three entries") { Screens.texts().count { it == success || it == failed } == 3 }
        idle(1500)

        val texts = Screens.texts()
        assertFalse(texts.contains(app.getString(R.string.empty_history_title)))
        assertTrue(texts.contains(app.getString(R.string.date_today)))
        // Newest first means health_check, speaker_clean, then earphone_fix. Their statuses read
        // success, failed, success.
        val titles = listOf(R.string.title_health_check, R.string.title_speaker, R.string.title_earphones).map(app::getString)
        assertEquals(titles, texts.filter { it in titles })
        // Only earphone_fix, which succeeded, adds to the total, giving 1. That value is the text
        // directly before the total label.
        assertEquals(listOf(success, failed, success), texts.filter { it == success || it == failed })
        // Only a successful earphone fix or speaker clean counts towards the total.
        assertEquals("1", texts[texts.indexOf(app.getString(R.string.total_fixes_label)) - 1])
    }

    /**
     * These are getters, so the strings are read from the app's resources on each use.
     */
    private val success get() = app.getString(R.string.status_success)
    private val failed get() = app.getString(R.string.status_failed)
}
