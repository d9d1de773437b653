/*
 * Builds the video player screen as a Scaffold whose top bar and drawer share the caller's
 * scaffoldState and scope. Its body passes the padding, a saved flag, the paged videos, the click
 * handler, the ad strategy and the player view model to VideoListContent.
 */
package ads.screen

import ads.hybrid.HybridAdStrategy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.ads2.VideoItemClickHandler
import app.engagement.FirebaseViewModel
import app.dravozo.ui.InAppViewModel
import app.premium.ui2.DrawerContent
import app.premium.ui2.ScreenTopBar
import com.brisania.earphonemodeoffon.R
import app.videoplayer.domain.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun ScreenContent(
    handler: VideoItemClickHandler,
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    firebaseViewModel: FirebaseViewModel,
    inAppViewModel: InAppViewModel,
    hybridAdStrategy: HybridAdStrategy
) {
    // rememberSaveable keeps this flag, which starts false, across recomposition and configuration
    // changes.
    val contentState = rememberSaveable { mutableStateOf(false) }
    val videoPlayerViewModel: VideoPlayerViewModel = viewModel(factory = VideoPlayerViewModel.Factory)
    // The view model comes from the nearest ViewModelStoreOwner, so it outlives recomposition. Its
    // paging flow is collected into items the list reads lazily.
    val videos = videoPlayerViewModel.videos.collectAsLazyPagingItems()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { ScreenTopBar(R.string.video_player, scaffoldState, scope) },
        drawerContent = { DrawerContent(scaffoldState, scope) },
        drawerShape = RoundedCornerShape(bottomEnd = 15.dp)
    ) { paddingValues ->
        VideoListContent(paddingValues, contentState, videos, handler, hybridAdStrategy, videoPlayerViewModel)
    }
}
