/*
 * Renders the history screen in Compose: HistoryScreen fades between a delayed spinner and
 * HistoryList, depending on the HistoryUiState, and keeps a full-width button below that invokes
 * onBack. HistoryList builds one lazy column. It starts with a TotalFixesCard whose number
 * animates toward the state's total. Next comes either EmptyState or, for each day group, a
 * SectionTitle followed by one HistoryEntryCard per entry, with one ad slot after the first few
 * entries. Date and time labels follow the configuration's first locale, and every piece shares
 * the colour constants below and the sizes from rememberDimens.
 */
package app.premium.ui2

import android.text.format.DateFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import ads.hybrid.HybridAdStrategy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Share
import app.adaptive.rememberDimens
import app.nativead.NativeAdStyle
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.premium.MelreTraEntry
import history.HistoryUiState
import history.toEpochDay
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shared palette for all composables here; defaultColor is the accent for the back button,
 * spinner, total counter and its icon circle, the speaker_clean icon and the failed status pill,
 * while successColor marks successful entries.
 */
val defaultColor = Color(0xFFD32F2F)
val successColor = Color(0xFF2E7D32)
val backgroundColor = Color(0xFFF5F5F5)
val borderColor = Color(0xFFEEEEEE)
val secondaryTextColor = Color(0xFF212121)
val hintTextColor = Color(0xFF757575)

/**
 * Caps the content at dimens.maxContentWidth and centres it on wide screens; the list area takes
 * the height left over through weight(1f), so the button stays pinned under it instead of
 * scrolling with the entries.
 */
@Composable
fun HistoryScreen(
    state: HistoryUiState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    onBack: () -> Unit = {},
    hybridAdStrategy: HybridAdStrategy? = null
) {
    val dimens = rememberDimens()
    Box(
        modifier = modifier.fillMaxSize().background(backgroundColor).padding(contentPadding),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(modifier = Modifier.widthIn(max = dimens.maxContentWidth).fillMaxSize()) {
            // contentKey is the state's class, so the fade plays only when switching between
            // Loading and Content; a new Content value with different data recomposes the existing
            // list in place rather than cross-fading, which keeps the list's remembered state such
            // as the counter.
            AnimatedContent(
                targetState = state,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "fix_history_content",
                contentKey = { it::class }
            ) { current ->
                when (current) {
                    HistoryUiState.Loading -> LoadingIndicator()
                    is HistoryUiState.Content -> HistoryList(
                        state = current,
                        hybridAdStrategy = hybridAdStrategy
                    )
                }
            }
            // Horizontal padding uses dimens.screenPadding, the same inset HistoryList gives its
            // items, so the button edges line up with the cards above it.
            Button(
                onClick = onBack,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.screenPadding)
                    .padding(top = dimens.spacingMd, bottom = dimens.screenPadding),
                shape = RoundedCornerShape(dimens.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(containerColor = defaultColor),
                contentPadding = PaddingValues(
                    start = dimens.spacingLg,
                    top = dimens.spacingMd,
                    end = dimens.spacingLg,
                    bottom = dimens.spacingMd
                )
            ) {
                // The icon is decorative (null description); the Text beside it supplies the
                // accessible label for the whole button.
                Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.size(dimens.iconSm), tint = Color.White)
                Spacer(modifier = Modifier.width(dimens.spacingSm))
                Text(
                    text = stringResource(R.string.history_button),
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Marked as a heading in semantics so screen readers can jump between day groups; the caller's
 * modifier comes first, so an animateItem modifier from the list wraps the padding too.
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier) {
    val dimens = rememberDimens()
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = dimens.spacingXs, top = dimens.spacingSm)
            .semantics { heading() },
        color = hintTextColor,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Used as the only item after the total card when state.history is empty; the total card still
 * appears above it.
 */
@Composable
fun EmptyState() {
    val dimens = rememberDimens()
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.spacingLg, vertical = dimens.spacingXl),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Filled.History, contentDescription = null, modifier = Modifier.size(dimens.iconXl), tint = Color(0xFFBDBDBD))
        Spacer(modifier = Modifier.height(dimens.spacingMd))
        Text(
            text = stringResource(R.string.empty_history_title),
            color = hintTextColor,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(dimens.spacingXs))
        Text(
            text = stringResource(R.string.empty_history_subtitle),
            color = Color(0xFF9E9E9E),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The spinner appears only after 300 ms, so loads that finish sooner switch straight to the list
 * without a spinner flash; LaunchedEffect(Unit) runs once per entry into composition, and because
 * HistoryScreen keys content by state class, each return to Loading starts a fresh wait.
 */
@Composable
fun LoadingIndicator() {
    var showIndicator by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(300L)
        showIndicator = true
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (showIndicator) {
            CircularProgressIndicator(color = defaultColor)
        }
    }
}

@Composable
fun HistoryList(
    state: HistoryUiState.Content,
    hybridAdStrategy: HybridAdStrategy?
) {
    val dimens = rememberDimens()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Takes the first locale of the current configuration, falling back to the JVM default when
    // that list yields nothing, so date labels follow the configuration's locale.
    val locale = ConfigurationCompat.getLocales(configuration)[0] ?: Locale.getDefault()

    // getBestDateTimePattern reorders the weekday, month and day skeleton to suit the locale;
    // remember(locale) rebuilds the formatters only when the locale changes instead of on every
    // recomposition.
    val shortDateFmt = remember(locale) { SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "EEEMMMd"), locale) }
    // Same skeleton plus the year, used for days that fall outside the current calendar year.
    val fullMonthFmt = remember(locale) { SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "EEEMMMdyyyy"), locale) }
    // getTimeFormat follows the device's 12/24-hour setting for the per-entry time strings.
    val timeFmt = remember(locale) { DateFormat.getTimeFormat(context) }

    // now is a day number; the day-group match below assumes dayGroup.timestamp is on the same
    // scale as toEpochDay's result, so now - 1L means yesterday.
    val now = toEpochDay(System.currentTimeMillis())
    // Read on each composition and compared with each group's year to decide whether the label
    // needs a year.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    // Counter starts from the saved value and animates up to the latest total
    val displayedTotal = rememberSaveable { mutableIntStateOf(0) }
    // Worked example: on first display with totalFixes = 12 the number counts 0 to 12 over 900 ms;
    // after a rotation the saved 12 is restored so the count does not replay, and a later total of
    // 15 animates from 12 to 15.
    LaunchedEffect(state.totalFixes) {
        displayedTotal.intValue = state.totalFixes
    }
    val totalFixes by animateIntAsState(
        targetValue = displayedTotal.intValue,
        animationSpec = tween(durationMillis = 900, easing = FastOutSlowInEasing),
        label = "total_fixes"
    )
    // Sum of entries over every day group in state.history; leadingEntryCount decides where the ad
    // goes, e.g. 5 entries put it after the third, while 2 entries put it after the second, which
    // is the last.
    val fixesThisWeek = state.history.sumOf { it.entries.size }
    val leadingEntryCount = minOf(3, fixesThisWeek)

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSm)
    ) {
        // The total card is the first item whether or not there is any history.
        item {
            TotalFixesCard(totalFixes = totalFixes)
        }
        if (state.history.isEmpty()) {
            item {
                EmptyState()
            }
        } else {
            // shownEntries is a plain local counted while the builder lambda runs, not inside item
            // content, so it numbers entries in list order across all day groups.
            var shownEntries = 0
            state.history.forEach { dayGroup ->
                item {
                    // Today and yesterday get fixed strings; any other day is formatted from its
                    // first entry's millisecond timestamp, so a group's entries must be non-empty
                    // here or first() throws.
                    val dateStr = when (dayGroup.timestamp) {
                        now -> stringResource(R.string.date_today)
                        now - 1L -> stringResource(R.string.date_yesterday)
                        else -> {
                            // Days in the current year use the short pattern; days in any other
                            // year use the pattern that includes the year.
                            val cal = Calendar.getInstance().apply { timeInMillis = dayGroup.entries.first().timestamp }
                            (if (cal.get(Calendar.YEAR) == currentYear) shortDateFmt else fullMonthFmt).format(cal.time)
                        }
                    }
                    SectionTitle(dateStr, Modifier.animateItem())
                }
                dayGroup.entries.forEach { entry ->
                    item {
                        // The entry time is formatted here with the shared timeFmt, so the card
                        // only receives a ready string.
                        HistoryEntryCard(entry, timeFmt.format(Date(entry.timestamp)), Modifier.animateItem())
                    }
                    shownEntries++
                    // Ad slot follows the first few entries
                    if (shownEntries == leadingEntryCount) {
                        // shownEntries rises by one per entry, so the equality holds at most once
                        // and yields a single ad item; the item is added even when
                        // hybridAdStrategy is null, leaving only the padded empty Box.
                        item {
                            Box(modifier = Modifier.padding(vertical = dimens.spacingSm)) {
                                hybridAdStrategy?.let { renderHybridAd(it, "fix_history_list", NativeAdStyle.COMPACT) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Known type strings map to an icon, title resource and tint; any other type falls back to the
 * history icon, hintTextColor and a title built from the raw type string.
 */
@Composable
fun HistoryEntryCard(entry: MelreTraEntry, timeString: String, modifier: Modifier) {
    val dimens = rememberDimens()
    val spec = when (entry.type) {
        "health_check" -> IconSpec(Icons.Filled.Favorite, R.string.title_health_check, Color(0xFF7B1FA2))
        "earphone_fix" -> IconSpec(Icons.Filled.Headphones, R.string.title_earphones, Color(0xFF388E3C))
        "speaker_clean" -> IconSpec(Icons.Filled.CleaningServices, R.string.title_speaker, defaultColor)
        "sound_test" -> IconSpec(Icons.Filled.GraphicEq, R.string.title_sound, Color(0xFF1976D2))
        else -> IconSpec(Icons.Filled.History, null, hintTextColor)
    }

    // Fallback title example: "battery_drain" becomes "Battery drain"; titlecase uses
    // Locale.getDefault(), not the configuration locale that HistoryList uses for dates.
    val title = spec.labelRes?.let { stringResource(it) }
        ?: entry.type.replace('_', ' ').replaceFirstChar { it.titlecase(Locale.getDefault()) }

    val cardShape = RoundedCornerShape(dimens.cardCornerRadius)
    // mergeDescendants makes the icon, title, time and status read as one accessibility node; the
    // caller's modifier comes first, so its animateItem wraps the background and border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, cardShape)
            .border(1.dp, borderColor, cardShape)
            .padding(dimens.cardPadding)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon sits on a circle of its own tint at 12% alpha, the same alpha the status pill
        // uses for its background.
        Box(
            modifier = Modifier
                .size(dimens.iconXl)
                .background(spec.tintColor.copy(alpha = 0.12f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(spec.painter, contentDescription = null, modifier = Modifier.size(dimens.iconMd), tint = spec.tintColor)
        }
        Spacer(modifier = Modifier.width(dimens.spacingMd))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = secondaryTextColor,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.height(dimens.spacingXs))
            Text(text = timeString, color = hintTextColor, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(modifier = Modifier.width(dimens.spacingSm))
        // successColor on success, defaultColor otherwise; RoundedCornerShape(50) means 50 percent
        // corners, which gives a capsule behind the status word.
        val statusColor = if (entry.success) successColor else defaultColor
        Text(
            text = stringResource(if (entry.success) R.string.status_success else R.string.status_failed),
            modifier = Modifier
                .background(statusColor.copy(alpha = 0.12f), RoundedCornerShape(50))
                .padding(horizontal = dimens.spacingSm, vertical = dimens.spacingXs),
            color = statusColor,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * totalFixes arrives already animated from HistoryList, so this card recomposes with each
 * intermediate value while the count runs.
 */
@Composable
fun TotalFixesCard(totalFixes: Int) {
    val dimens = rememberDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation)
    ) {
        // Merged semantics let the count and both labels be announced together as one element.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.cardPadding)
                .semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(dimens.iconXl).background(defaultColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.History, contentDescription = null, modifier = Modifier.size(dimens.iconMd), tint = Color.White)
            }
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            Text(
                text = "$totalFixes",
                color = defaultColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.displaySmall
            )
            Text(
                text = stringResource(R.string.total_fixes_label),
                color = secondaryTextColor,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.height(dimens.spacingXs))
            Text(
                text = stringResource(R.string.last_fix_label),
                color = hintTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
