/*
 * Builds the history list as a LazyListScope callback: a summary row first, then either one
 * empty-state row or, for each day, a header row followed by that day's entries. A running count
 * of entries across all days decides where the single native ad row goes, so the ad can land in
 * the middle of a day. Every row gets a key and a content type, and lazy list keys must stay
 * unique across everything added here.
 */
package app.premium.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import ads.hybrid.HybridAdStrategy
import app.adaptive.Dimens
import history.FixHistoryState
import history.stableKey
import java.text.DateFormat
import java.text.SimpleDateFormat

// Fills the history LazyColumn: summary, day headers, entries and one native ad after the given entry count.
class HistoryListContent(
    private val history: FixHistoryState.Loaded,
    private val expandedState: State<*>,
    private val currentTimeMillis: Long,
    private val dayOptions: Int,
    private val dayFormat: SimpleDateFormat,
    private val headerFormat: SimpleDateFormat,
    private val nativeAd: HybridAdStrategy?,
    private val adPosition: Int,
    private val entryFormat: DateFormat,
    private val dimens: Dimens,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(key = "summary", contentType = "summary") {
            app.premium.ui2.drawTotalFixesItem(expandedState)
        }
        if (history.days.isEmpty()) {
            lazyListScope.item(key = "empty", contentType = "empty") {
                app.premium.ui2.drawEmptyItem()
            }
        } else {
            // Counts entries over all days, not per day, so an adPosition of 3 places the ad after
            // the third entry overall.
            var entryCount = 0
            history.days.forEach { day ->
                lazyListScope.item(key = "day_${day.key}", contentType = "day") {
                    app.premium.ui2.drawDayGroupItem(
                        day,
                        currentTimeMillis,
                        dayOptions,
                        dayFormat,
                        headerFormat,
                    )
                }
                day.entries.forEach { entry ->
                    lazyListScope.item(key = entry.stableKey(), contentType = "entry") {
                        app.premium.ui2.drawEntryDateItem(
                            entry,
                            entryFormat
                        )
                    }
                    // The count rises before the check, so adPosition is one-based. The count only
                    // ever rises, so the match happens at most once and the fixed key cannot
                    // repeat. If adPosition is zero or above the total number of entries, no ad
                    // row is added.
                    entryCount++
                    if (nativeAd != null && entryCount == adPosition) {
                        lazyListScope.item(key = "native_ad", contentType = "native_ad") {
                            app.premium.ui2.ListFooter(
                                dimens,
                                nativeAd
                            )
                        }
                    }
                }
            }
        }
    }
}
