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
import androidx.compose.material.icons.filled.Settings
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

@Composable
fun SwitchOptionContent(option: FixMethod) {
    // The outer Column gets a bare Modifier, so its width and placement come entirely from the
    // caller's constraints. The fillMaxWidth on both children stretches them to whatever width
    // that is.
    Column(modifier = Modifier) {
        // Banner strip across the full width, with the gradient running from Color.Red to Color.Magenta,
        // the reverse of the V2 header.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(listOf(Color.Red, Color.Magenta)))
                .padding(vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // At fontSize 10sp, letterSpacing 1.5em adds 15sp between characters, spreading the
            // short banner label across the strip.
            Text(
                text = stringResource(R.string.pvn_switched_to_v1),
                color = Color.White,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 1.5.em,
                ),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip comes before background, so the RectangleShape fill is cut to the 12dp rounded
            // corners; if background came first, the tile would draw with square corners.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        Color.Red.copy(alpha = 0.1f),
                        RectangleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner gets no progress value, so it spins indefinitely while V1 is the
                // active option.
                if (option == FixMethod.V1) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 2.5.dp,
                        color = Color.Red,
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.Settings,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Red,
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives this column the width left after the 16dp padding, the 44dp tile
            // and the 12dp spacer, so long text wraps instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.pvn_v1_desc),
                    color = Color.Red,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // Hint line in Color.Gray, set below the title at a smaller 12sp.
                Text(
                    text = stringResource(R.string.pvn_switched_to_v1_hint),
                    color = Color.Gray,
                    style = TextStyle(
                        fontSize = 12.sp,
                    ),
                )
            }
        }
    }
}
