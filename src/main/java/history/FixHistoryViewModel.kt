package history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtafen.core.monetization.premium.MelreTraEntry
import fixlogdata.FixLogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.TimeZone

/** What the fix history screen shows. */
sealed interface HistoryUiState {
    data object Loading : HistoryUiState

    /** [history] holds one group per local day, newest day first. */
    data class Content(val history: List<DayGroup>, val totalFixes: Int) : HistoryUiState
}

/** The fixes of one local day; [timestamp] is the day number ([toEpochDay]), never empty. */
data class DayGroup(val timestamp: Long, val entries: List<MelreTraEntry>)

private const val DAY_MILLIS = 86_400_000L

/** The local calendar day of [millis], counted from 1970-01-01. */
fun toEpochDay(millis: Long): Long =
    Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), DAY_MILLIS)

/** Groups entries by local day, keeping their order (the fix log stores the newest first). */
fun groupByDay(entries: List<MelreTraEntry>): List<DayGroup> =
    entries.sortedByDescending { it.timestamp }
        .groupBy { toEpochDay(it.timestamp) }
        .map { (day, dayEntries) -> DayGroup(day, dayEntries) }

/** The fix history: the recorded fixes grouped by day, with the total count of fixes. */
class FixHistoryViewModel(private val repository: FixLogRepository) : ViewModel() {

    val historyState: StateFlow<HistoryUiState> = repository.observeHistory()
        .map { entries -> HistoryUiState.Content(groupByDay(entries), repository.getTotalFixes()) as HistoryUiState }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), HistoryUiState.Loading)
}
