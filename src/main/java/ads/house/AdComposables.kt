/*
 * Holds two Compose row contents for house-ad buttons, each built from an icon, an 8dp gap and a
 * localized bold label. They are plain lambda values with a RowScope receiver, so callers hand
 * them in as the content slot of a Row-scoped composable.
 */
package ads.house

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisania.earphonemodeoffon.R

internal object AdComposables {
    /**
     * Chevron icon with the house_try_app label at 16sp bold. The icon has no content description,
     * so screen readers rely on the label text.
     */
    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.house_try_app),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Download icon with the house_find_apps label, set a little larger and heavier at 17sp extra
     * bold.
     */
    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Download,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.house_find_apps),
            fontSize = 17.sp,
            fontWeight = FontWeight.ExtraBold,
        )
    }
}
