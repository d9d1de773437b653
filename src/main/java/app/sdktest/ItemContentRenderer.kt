/*
 * Composable row renderer that looks up the entry at a lazy-list index and draws it with
 * logEntryRow.
 */
package app.sdktest

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemContentRenderer(
    @JvmField val items: List<LogEntry>
) {

    @Composable
    fun ItemRow(scope: LazyItemScope, index: Int) {
        val item = items[index]
        logEntryRow(item)
    }
}
