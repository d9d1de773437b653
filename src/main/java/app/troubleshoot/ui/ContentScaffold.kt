package app.troubleshoot.ui

import ads.hybrid.HybridAdStrategy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adaptive.currentDimens

/**
 * Body of the troubleshooting guide: the guide list below the scaffold's bars. Premium users
 * ([isPremium] true) get the list without its ad slots.
 */
@Composable
fun ContentScaffold(
    innerPadding: PaddingValues,
    hybridAdStrategy: HybridAdStrategy?,
    isPremium: Boolean?,
) {
    val dimens = currentDimens()
    // A null isPremium counts as not premium, so the list then includes its ad slots.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = innerPadding,
        content = LazyMenuContent(hybridAdStrategy, isPremium == true, dimens),
    )
}
