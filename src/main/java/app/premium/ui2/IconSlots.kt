/*
 * Provides four shared icon slot lambdas. Three show stock Material icons (download, back arrow,
 * info). The menu slot draws a hand-built three-bar vector and caches it in a field the first time
 * it composes, so the vector is built once and reused by later compositions.
 */
package app.premium.ui2

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object IconSlots {
    val MenuIconSlot: @Composable () -> Unit = MenuIconLambda()
    val TrailingIconSlot: @Composable () -> Unit = TrailingIconLambda()
    val LeadingIconSlot: @Composable () -> Unit = LeadingIconLambda()
    val ExtraIconSlot: @Composable () -> Unit = ExtraIconLambda()

    /**
     * Null until MenuIconLambda first runs; after that it holds the built vector for the object's
     * lifetime.
     */
    private var menuIcon: ImageVector? = null

    /**
     * Uses a 24 by 24 viewport; each bar spans x 3 to 21 and is 2 units tall, at y 16–18, 11–13
     * and 6–8.
     */
    private fun buildMenuIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Filled.Menu", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.NonZero) {
                // Bottom bar: starts at (3,18), goes right to (21,18), up to (21,16), back to
                // (3,16), then closes at (3,18); the middle bar repeats this 5 units higher.
                moveTo(3f, 18f); horizontalLineToRelative(18f); verticalLineToRelative(-2f); lineTo(3f, 16f); verticalLineToRelative(2f); close()
                moveTo(3f, 13f); horizontalLineToRelative(18f); verticalLineToRelative(-2f); lineTo(3f, 11f); verticalLineToRelative(2f); close()
                // The top bar is traced in the opposite direction, but the bars do not overlap, so
                // NonZero filling fills all three.
                moveTo(3f, 6f); verticalLineToRelative(2f); horizontalLineToRelative(18f); lineTo(21f, 6f); lineTo(3f, 6f); close()
            }
        }.build()
    }

    private class MenuIconLambda : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            // The vector is built only on the first call; the non-null assertion below depends on
            // this assignment having run.
            if (menuIcon == null) {
                menuIcon = buildMenuIcon()
            }
            Icon(imageVector = menuIcon!!, contentDescription = "")
        }
    }

    private class TrailingIconLambda : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Icon(imageVector = Icons.Filled.Download, contentDescription = "")
        }
    }

    private class LeadingIconLambda : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
        }
    }

    private class ExtraIconLambda : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Icon(imageVector = Icons.Filled.Info, contentDescription = "")
        }
    }
}
