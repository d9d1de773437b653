/*
 * Holds ready-made composable lambdas for a back arrow, a red Clear label and an empty slot, so
 * callers can pass them as content parameters. Each lambda calls the invoke operator of a nested
 * object.
 */
package app.sdktest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object SdkTestComposables {
    val backIconContent: @Composable () -> Unit = { BackButtonContent() }
    /**
     * The label's invoke is an extension on RowScope, so with(ClearButtonText) brings it into
     * scope before it is called on the lambda's RowScope receiver.
     */
    val clearButtonContent: @Composable RowScope.() -> Unit = { with(ClearButtonText) { invoke() } }
    val emptyContent: @Composable () -> Unit = { PlaceholderContent() }

    object BackButtonContent {
        @Composable
        operator fun invoke() {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = colorMuted)
        }
    }
    object ClearButtonText {
        @Composable
        operator fun RowScope.invoke() {
            Text("Clear", color = colorError, fontSize = 12.sp)
        }
    }
    object PlaceholderContent {
        @Composable
        operator fun invoke() {}
    }
}
