/*
 * Holds reusable composable lambdas for a dialog's parts: a dismiss button label, an info icon, a
 * white fix button label and a body of mixed-style text. Each one reads its strings from resources
 * when it is composed.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource

val textButtonLambda: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.faq_got_it))
}

val infoIconLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.Info, contentDescription = null)
}

val fixButtonLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.faq_fix_it), color = Color.White)
}

/**
 * Builds one annotated string from four appended runs: a plain answer, a bold label, plain text
 * after it, then an italic answer. Each style applies only to the text appended inside its own
 * withStyle block.
 */
val dialogTextLambda: @Composable () -> Unit = {
    val annotatedText = buildAnnotatedString {
        append(stringResource(R.string.faq_q1_answer))
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.faq_how_3_label))
        }
        append(stringResource(R.string.faq_how_3_text))
        withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
            append(stringResource(R.string.faq_q2_answer))
        }
    }
    Text(
        text = annotatedText,
        style = MaterialTheme.typography.bodyMedium
    )
}
