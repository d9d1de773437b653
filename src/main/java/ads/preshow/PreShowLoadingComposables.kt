/*
 * Compose wrappers that place PreShowLoadingContent in a padded, rounded card, and optionally in a
 * dialog whose visibility is driven by a shared boolean state.
 */
package ads.preshow

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

object PreShowLoadingComposables {

    @Composable
    fun loadingContent(
        modifier: Modifier = Modifier,
        visibleState: MutableState<Boolean>
    ) {
        val context = LocalContext.current
        // The caller's modifier is used on the card, with extra padding, and again on the inner
        // content.
        Card(
            modifier = modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = 8.dp
        ) {
            PreShowLoadingContent(
                modifier,
                visibleState,
                context
            )
        }
    }

    @Composable
    fun loadingHost(
        visibleState: MutableState<Boolean>
    ) {

        // A dismiss request only writes false into the shared state; the dialog stays while
        // loadingHost is still composed.
        Dialog(onDismissRequest = { visibleState.value = false }) {
            loadingContent(
                modifier = Modifier,
                visibleState = visibleState
            )
        }

    }


}
