/*
 * Draws the loading panel: a tinted logo, a header and subheader from string resources, and a
 * button row. Both buttons only set the shared visibility state to false, so they have the same
 * effect and leave hiding the panel to whoever reads that state.
 */
package ads.preshow

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R
import theme.DialogButtonRowColor

@Composable
fun PreShowLoadingContent(
    modifier: Modifier,
    visibleState: MutableState<Boolean>,
    context: Context
) {
    Column(
        modifier = modifier
            .background(Color.LightGray, RectangleShape)
    ) {

        // The logo is drawn in white over the column's light gray background and scaled to fit a
        // 70 dp square below a 35 dp top margin.
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 35.dp)
                .size(70.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Color.White)
        )

        // This inner column adds 16 dp around the two texts, separate from the logo and the button
        // row.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {

            // The header is capped at two lines and ends with an ellipsis when longer; the
            // subheader below it has no line limit.
            Text(
                text = stringResource(id = R.string.ad_loading_header),
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium,
            )

            Text(
                text = stringResource(id = R.string.ad_loading_subheader),
                modifier = Modifier
                    .padding(start = 25.dp, top = 10.dp, end = 25.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )

        }

        // SpaceBetween puts Cancel at the start edge and OK at the end edge of the full-width row,
        // drawn in the theme's button row color.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(DialogButtonRowColor, RectangleShape),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Cancel and OK run the same action; nothing is reported beyond the state change.
            TextButton(onClick = { visibleState.value = false }) {
                Text(text = stringResource(id = android.R.string.cancel))
            }
            TextButton(onClick = { visibleState.value = false }) {
                Text(text = stringResource(id = android.R.string.ok))
            }
        }

    }
}
