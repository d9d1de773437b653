/*
 * Defines three fixed composable lambdas for the floating overlay: two status rows and a centred
 * close icon. Both status rows use the same layout, a horizontally padded row with a 14dp check
 * icon, a 4dp gap and bold 10sp white text. They differ only in the icon tint and the string
 * resource. Because they are vals on an object, each lambda is created once and can fill any
 * @Composable () -> Unit slot.
 */
package app.floating

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisania.earphonemodeoffon.R

internal object ComposeContents {

    val activeStatusContent: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Color(Long) reads the number as a packed ARGB value, so this tint is fixed and does
            // not follow the app theme.
            Icon(imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(4280391411))
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = stringResource(R.string.active), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
    }

    val inactiveStatusContent: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // This uses the same check icon as the active row, so apart from the text, only the
            // tint tells the two states apart.
            Icon(imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(4283215696))
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = stringResource(R.string.inactive), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
    }

    val closeIconContent: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(4294198070))
        }
    }
}
