/*
 * Draws seven fixed tabs whose list position is their index. Tapping a tab writes its index into
 * the shared state, which both the Tab selection and each TabItem's bold styling read.
 */
package app.sdktest

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

class TabRow(private val selectedTab: MutableIntState) {
    @Composable
    operator fun invoke() {
        listOf("All Tests", "Device", "Events", "Flags", "A/B", "Promo", "FCM").forEachIndexed { i, label ->
            Tab(selected = selectedTab.value == i, onClick = { selectedTab.value = i }, text = { TabItem(label, i, selectedTab).invoke() })
        }
    }
}
