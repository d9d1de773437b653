/*
 * Lazy-list item that shows the unlock-features heading as bold titleLarge text centered across
 * the full width, followed by a gap of dimens.spacingMd.
 */
package premium.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R.string

/**
 * LazyColumn item with the centered title.
 */
class TitleItem(
    private val dimens: Dimens,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // fillMaxWidth gives the text the full row width. Without it the Text wraps its content,
        // and TextAlign.Center has no spare width to center within.
        Text(
            text = stringResource(string.unlock_powerful_features),
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(dimens.spacingMd),
        )
    }
}
