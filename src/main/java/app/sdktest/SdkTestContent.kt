/*
 * Renders the log area. An empty list shows a centered icon and a prompt. Otherwise it shows a
 * LazyColumn whose content comes from LazyListLambda kind 0 over the same list. Because items is a
 * snapshot-state list, reading isEmpty here makes the composable recompose when entries are added
 * or cleared, which switches between the two branches.
 */
package app.sdktest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("UNCHECKED_CAST")
@Composable
fun SdkTestContent(items: SnapshotStateList<LogEntry>, listState: LazyListState) {
    // Checked on every composition, so clearing the log brings the prompt back.
    if (items.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("📋", fontSize = 40.sp)
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    "Tap a test button above to start",
                    color = colorTitle,
                    fontSize = 14.sp
                )
            }
        }
    } else {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(8.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = remember {
                LazyListLambda(
                    target = items,
                    kind = 0
                )
            } as LazyListScope.() -> Unit
        )
    }
}
