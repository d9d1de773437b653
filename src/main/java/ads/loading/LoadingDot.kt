package ads.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One dot of the fix progress header, [size] dp across, in the theme's primary colour. */
@Composable
fun LoadingDot(size: Int) {
    // Padding comes before size, so each dot takes size + 8 dp. For size 10 that is 18 dp, with
    // the coloured circle only on the inner 10 dp.
    androidx.compose.foundation.layout.Box(
        Modifier.padding(4.dp).size(size.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
    )
}
