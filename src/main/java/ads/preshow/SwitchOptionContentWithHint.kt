package ads.preshow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import com.brisania.earphonemodeoffon.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Content for the V2 switch dialog.
 * [showDescription] controls whether the extra description line is shown.
 */
@Composable
fun SwitchOptionContentWithHint(option: FixMethod, showDescription: Boolean) {
    // A bare Modifier leaves sizing to the caller; both children fill whatever width the caller
    // allows.
    Column(modifier = Modifier) {
        // Banner gradient runs from Color.Magenta to Color.Red, the reverse order of the V1 banner, so the
        // two dialogs look different.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(listOf(Color.Magenta, Color.Red)))
                .padding(vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Uses the same banner text style as the V1 card: 10sp with 1.5em letter spacing,
            // which comes to 15sp between characters.
            Text(
                text = stringResource(R.string.pvn_switched_to_v2),
                color = Color.White,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 1.5.em,
                ),
            )
        }

        // background is applied before padding, so the white fill covers the 16dp inset as well as
        // the content inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tile background is Color.Magenta at 10% alpha, the same colour as the icon and spinner at
            // low strength. The clip gives it 12dp rounded corners.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        Color.Magenta.copy(alpha = 0.1f),
                        RectangleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // A spinner shows while V2 is the active option; any other option shows the static
                // icon in the same Color.Magenta tint.
                if (option == FixMethod.V2) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 2.5.dp,
                        color = Color.Magenta,
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.Lightbulb,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Magenta,
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the padding, tile and
            // spacer, so its two or three lines wrap within that space.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.pvn_v2_desc),
                    color = Color.Magenta,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // The optional line sits between the title and the hint and shares the magenta
                // colour, but it is set at 12sp Bold so it stands out from the gray hint of the
                // same size.
                if (showDescription) {
                    Text(
                        text = stringResource(R.string.pvn_v2_lab_description),
                        color = Color.Magenta,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                // The hint is always drawn last, whether or not the description line is present.
                Text(
                    text = stringResource(R.string.pvn_switched_to_v2_hint),
                    color = Color.Gray,
                    style = TextStyle(
                        fontSize = 12.sp,
                    ),
                )
            }
        }
    }
}
