/*
 * Holds the content lambdas that LazyMenuContent passes to its list items. Five of them each draw
 * an ExpandableMenuItem with an icon, a title from a string resource, a background colour and a
 * body. That body is the plain composable lambda declared just above each one. Two of the five
 * also pass isMain = true. footerText is the only list lambda that is not expandable. Since they
 * are vals on an object, each lambda is created once and reused every time the list is built.
 */
package app.troubleshoot.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Speaker
import androidx.compose.material.icons.filled.WbIncandescent
import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

// Shared composable lambdas used by the troubleshooting list.
object MenuItems {
    val helpRow: @Composable () -> Unit = { SyncingIndicator() }

    /**
     * Marked isMain; expanding it shows SyncingIndicator through helpRow.
     */
    val dividerLine: @Composable LazyItemScope.() -> Unit = {
        ExpandableMenuItem(
            icon = Icons.Filled.Info,
            title = stringResource(2131886527),
            backgroundColor = Color(0xFF2196F3),
            isMain = true,
            expandedContent = helpRow
        )
    }

    val feedbackRow: @Composable () -> Unit = { SectionHeader() }

    /**
     * Expanding this row shows SectionHeader through feedbackRow.
     */
    val aboutRow: @Composable LazyItemScope.() -> Unit = {
        ExpandableMenuItem(
            icon = Icons.Filled.WbIncandescent,
            title = stringResource(2131886524),
            backgroundColor = Color(0xFFFF9800),
            expandedContent = feedbackRow
        )
    }

    val titleText: @Composable () -> Unit = { PulsingHeader() }

    /**
     * Expanding this row shows PulsingHeader through titleText.
     */
    val versionRow: @Composable LazyItemScope.() -> Unit = {
        ExpandableMenuItem(
            icon = Icons.Filled.CheckCircle,
            title = stringResource(2131886525),
            backgroundColor = Color(0xFF4CAF50),
            expandedContent = titleText
        )
    }

    val sectionHeader: @Composable () -> Unit = { StepsList() }

    /**
     * Expanding this row shows StepsList through sectionHeader.
     */
    val logoutRow: @Composable LazyItemScope.() -> Unit = {
        ExpandableMenuItem(
            icon = Icons.Filled.Speaker,
            title = stringResource(2131886526),
            backgroundColor = Color(0xFFF44336),
            expandedContent = sectionHeader
        )
    }

    val settingsRow: @Composable () -> Unit = { ActionList() }

    /**
     * The second row marked isMain; expanding it shows ActionList through settingsRow.
     */
    val profileRow: @Composable LazyItemScope.() -> Unit = {
        ExpandableMenuItem(
            icon = Icons.Filled.PhoneAndroid,
            title = stringResource(2131886523),
            backgroundColor = Color(0xFF9C27B0),
            isMain = true,
            expandedContent = settingsRow
        )
    }

    /**
     * Renders IconTextRow directly, with no expandable wrapper.
     */
    val footerText: @Composable LazyItemScope.() -> Unit = { IconTextRow() }
}
