/*
 * Shows one tab's label in 12sp text, bold only while the shared selected index equals this item's
 * index, so changing that index restyles it.
 */
package app.sdktest

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class TabItem(private val label: String, private val index: Int, private val selectedTab: MutableIntState) {
    @Composable
    operator fun invoke() {
        Text(label, fontSize = 12.sp, fontWeight = if (selectedTab.value == index) FontWeight.Bold else FontWeight.Normal)
    }
}
