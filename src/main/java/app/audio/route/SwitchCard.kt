/*
 * Builds the switch-guide warning card in two parts. The first is a header row with an
 * error-tinted warning icon next to a bold title and a small message. The second is a row of two
 * equal-width buttons. "No thanks" only sets the caller's dontShowAgain state to true, and the
 * caller decides what that flag hides. "Got it" forwards to onGotItClick. Its label comes from
 * SwitchContentSingletons, while the outlined button's icon and text come from
 * OutlinedButtonContent.
 */
package app.audio.route

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens

/**
 * Card content with the switch guide text and its two action buttons.
 */
class SwitchCard(
    private val dimens:        Dimens,
    private val onGotItClick:  () -> Unit,
    private val dontShowAgain: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            Modifier.fillMaxWidth().padding(
                dimens.cardPadding
            )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(
                        dimens.iconMd
                    ),
                    tint = MaterialTheme.colorScheme.error
                )
                Spacer(
                    Modifier.width(
                        dimens.medium1
                    )
                )
                // weight(1f) gives the text column whatever width is left after the fixed-size
                // icon and spacer, so long text wraps instead of pushing the icon aside.
                Column(
                    Modifier.weight(1f)
                ) {
                    Text(
                        stringResource(
                            R.string.switch_guide_title
                        ),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        stringResource(
                            R.string.switch_guide_message
                        ),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(
                Modifier.height(
                    dimens.medium1
                )
            )
            // Both buttons take weight(1f), so the row width minus the single
            // spacedBy(dimens.spacingSm) gap is split evenly between them.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    dimens.spacingSm
                )
            ) {
                // remember with no keys builds this lambda once, so it keeps writing to the
                // dontShowAgain instance captured on the first composition.
                val onNoThanksClick = remember {
                    { dontShowAgain.value = true }
                }
                OutlinedButton(
                    onClick = onNoThanksClick,
                    modifier = Modifier.weight(1f)
                ) {
                    OutlinedButtonContent(dimens)()
                }
                // The label lambda is an object-level value, so the Button gets the same content
                // instance on every recomposition.
                Button(
                    onClick = onGotItClick,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(
                            0xFFFFD700
                        )
                    ),
                    content = SwitchContentSingletons.gotItButtonText
                )
            }
        }
    }
}
