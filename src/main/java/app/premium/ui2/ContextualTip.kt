/*
 * Picks at most one audio tip when the composable enters composition, by month first and hour
 * second, unless SharedPreferences show a tip was dismissed earlier the same day. The chosen
 * English tip is then mapped by its action to localized title and body strings and shown in an
 * animated card. Tapping the close button hides the card and stores today's key, so the next time
 * this composable enters composition it shows nothing until the day changes.
 */
package app.premium.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import app.adaptive.rememberDimens
import com.brisania.earphonemodeoffon.R
import app.monetization.Tip
import java.util.Calendar

/**
 * Shows a seasonal or time-of-day audio tip that can be dismissed for the rest of the day.
 */
@Composable
fun contextualTip(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val d = rememberDimens()
    
    // remember has no keys, so the dismissal check and tip choice run once per entry into
    // composition. A day change while it stays on screen does not re-evaluate them. Returning null
    // makes the whole composable draw nothing.
    val tip = remember {
        val prefs = context.getSharedPreferences("contextual_tips_prefs", Context.MODE_PRIVATE)
        val lastDismissedDate = prefs.getString("last_dismissed_date", null)
        val calToday = Calendar.getInstance()
        // The key is the year and the day of the year joined by a hyphen, so day 45 gives
        // "<year>-45". It must be built the same way as in the close handler, or a stored
        // dismissal would never match.
        val todayStr = "${calToday.get(Calendar.YEAR)}-${calToday.get(Calendar.DAY_OF_YEAR)}"
        
        // Only equality counts, so a dismissal from any earlier day does not block the tip. A
        // missing preference reads as null and never matches.
        if (lastDismissedDate == todayStr) {
            return@remember null // Skip showing a new tip if dismissed today
        }

        // Calendar.MONTH is zero-based (JANUARY is 0), and the ranges below use the named
        // constants, so they read as calendar months.
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        
        // Branches are tested in order and the first match wins. The seasonal branches cover every
        // month except October and November, so the hour branches are reached only in those two
        // months. For example, October at 23:00 gives the night tip and October at 14:00 gives the
        // default tip.
        when {
            // Seasonal tips
            month in Calendar.JULY..Calendar.SEPTEMBER -> Tip("\uD83C\uDF27\uFE0F", "Monsoon Alert", "Moisture can damage speakers. Run a speaker clean cycle.", "speaker_clean")
            month == Calendar.DECEMBER || month == Calendar.JANUARY || month == Calendar.FEBRUARY -> Tip("\u2744\uFE0F", "Winter Care", "Cold weather affects audio. Test your speakers.", "sound_test")
            month in Calendar.MARCH..Calendar.JUNE -> Tip("\u2600\uFE0F", "Summer Dust", "Dust clogs speakers. Clean regularly.", "speaker_clean")
            // Time-based
            hour in 22..23 || hour in 0..5 -> Tip("\uD83C\uDF19", "Night Mode", "Lower volume to protect speakers.", "settings")
            else -> Tip("\uD83D\uDCA1", "Audio Tip", "Regular health checks keep your phone audio perfect.", "health_check")
        }
    }

    // Only hides the card for this composition. What carries the dismissal across days is the
    // preference written in the close handler.
    var dismissed by remember { mutableStateOf(false) }

    tip?.let {
        // The title is chosen by action, not by the tip's text. Two seasons share "speaker_clean",
        // so the English title containing "Monsoon" separates the July–September tip from the
        // March–June one. Any action not listed keeps the tip's own title.
        val title = when (it.action) {
            "speaker_clean" -> if (it.title.contains("Monsoon")) stringResource(R.string.speaker_clean_monsoon_title) else stringResource(R.string.speaker_clean_summer_title)
            "sound_test" -> stringResource(R.string.health_check_winter_title)
            "health_check" -> stringResource(R.string.contextual_tip_default_title)
            "settings" -> stringResource(R.string.contextual_tip_night_title)
            else -> it.title
        }
        
        // Same mapping as the title, with the same "Monsoon" test, and it falls back to the tip's
        // own body.
        val desc = when (it.action) {
            "speaker_clean" -> if (it.title.contains("Monsoon")) stringResource(R.string.speaker_clean_monsoon_desc) else stringResource(R.string.speaker_clean_summer_desc)
            "sound_test" -> stringResource(R.string.health_check_winter_desc)
            "health_check" -> stringResource(R.string.contextual_tip_default_desc)
            "settings" -> stringResource(R.string.contextual_tip_night_desc)
            else -> it.body
        }

        // Tip with localized title and body
        val localizedTip = Tip(it.icon, title, desc, it.action)

        // The tip stays non-null after dismissal and only visibility flips, so the exit animation
        // can play. On entry the card fades in while sliding down from one full height above over
        // 400 ms, and on exit it reverses this over 300 ms.
        AnimatedVisibility(
            visible = !dismissed,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { height -> -height },
            exit = fadeOut(tween(300)) + slideOutVertically(tween(300)) { height -> -height }
        ) {
            Card(
                modifier = modifier.padding(top = d.spacingMd),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFEF3C7))
            ) {
                Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        localizedTip.icon, 
                        fontSize = 20.sp,
                        modifier = Modifier.semantics { 
                            // Accessibility services announce the icon glyph as the tip's title.
                            localizedTip.title.let { contentDescription = it } 
                        }
                    )
                    Spacer(modifier = Modifier.width(d.spacingSm))
                    // weight(1f) gives the text column all the width left after the icon, spacer
                    // and close button, which keeps the button at the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(localizedTip.title, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                        Text(localizedTip.body, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    // Hides the card first, then stores the key for the day of the click in the
                    // same format as the check above. A click after midnight therefore stores the
                    // new day.
                    IconButton(onClick = {
                        dismissed = true
                        // Persist the dismissal so no tip is shown again today
                        val prefs = context.getSharedPreferences("contextual_tips_prefs", Context.MODE_PRIVATE)
                        val cal = Calendar.getInstance()
                        val todayStr = "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.DAY_OF_YEAR)}"
                        prefs.edit { putString("last_dismissed_date", todayStr) }
                    }) {
                        Text("\u2715", fontSize = 14.sp)
                    }
                }
            }
        }
    }
}
