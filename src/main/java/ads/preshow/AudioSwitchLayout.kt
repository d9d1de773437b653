/*
 * Places the audio dialog content inside a rounded, raised card that spans the width, inset 16 dp
 * on each side, and passes every argument through unchanged. The caller owns both state objects,
 * and the content reads them to choose its view.
 */
package ads.preshow

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun AudioSwitchLayout(
    scope: CoroutineScope,
    context: Context,
    enabled: Boolean,
    activeState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
) {
    // Its 20 dp corners and 12 dp elevation belong to the outer card. The inner cards use 14 dp
    // corners and 4 dp elevation.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(20.dp),
        elevation = 12.dp,
    ) {
        AudioSwitchContent(
            scope = scope,
            context = context,
            enabled = enabled,
            activeState = activeState,
            errorState = errorState,
        )
    }
}
