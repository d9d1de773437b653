/*
 * Gathers fixed pieces of composable content behind the StatusStyles object, each a Text that
 * reads one string resource, so that callers can pass them straight into slot parameters. Each
 * public property returns a lambda held by a private object, so every read yields the same lambda
 * instance. TitleSlot and ActionButtonSlot take a RowScope receiver and fit Row-based slots such
 * as button content; the other three take no receiver.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object StatusStyles {

    val TitleSlot: @Composable RowScope.() -> Unit =
        PrimaryLabelContent.Instance

    val SubtitleSlot: @Composable () -> Unit =
        SubtitleContent.Instance

    val HelperSlot: @Composable () -> Unit =
        HelperTextContent.Instance

    val ActionButtonSlot: @Composable RowScope.() -> Unit =
        ActionButtonContent.Instance

    val FooterSlot: @Composable () -> Unit =
        FooterTextContent.Instance
}

private object PrimaryLabelContent {
    val Instance: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886935))
    }
}

private object SubtitleContent {
    val Instance: @Composable () -> Unit = {
        Text(stringResource(2131887233))
    }
}

private object HelperTextContent {
    val Instance: @Composable () -> Unit = {
        Text(stringResource(2131887234))
    }
}

/**
 * Sets its own white, bold color instead of inheriting the content color of the slot it is placed
 * in.
 */
private object ActionButtonContent {
    val Instance: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(2131886443),
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The small padding and the labelSmall style keep this label compact. Like the action text, it
 * overrides the inherited color with white.
 */
private object FooterTextContent {
    val Instance: @Composable () -> Unit = {
        Text(
            text = stringResource(2131887117),
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
