package ads.screen

import ads.hybrid.HybridAdStrategy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ads2.VideoItemClickHandler
import app.video.InfoCard
import app.video.VideoList
import app.videoplayer.domain.VideoItem
import app.videoplayer.domain.VideoPlayerViewModel
import com.brisania.earphonemodeoffon.R

/**
 * Body of the video list: a spinner until the first page has loaded, then the list, or a hint
 * when the device has no videos. [loaded] is saved, so a configuration change does not show the
 * spinner again.
 */
@Composable
fun VideoListContent(
    paddingValues: PaddingValues,
    loaded: MutableState<Boolean>,
    videos: LazyPagingItems<VideoItem>,
    handler: VideoItemClickHandler,
    hybridAdStrategy: HybridAdStrategy,
    viewModel: VideoPlayerViewModel
) {
    // Only the refresh state counts, so loading further pages never brings the spinner back.
    val refreshing = videos.loadState.refresh is LoadState.Loading
    // Marks loaded once the first refresh ends, whether it succeeded or failed; nothing here
    // resets it.
    LaunchedEffect(refreshing) {
        if (!refreshing) loaded.value = true
    }
    when {
        // The spinner shows only before the first refresh ends. Later refreshes keep the current
        // content on screen.
        refreshing && !loaded.value -> Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        // An empty result, or a first refresh that failed with no items, shows the hint.
        videos.itemCount == 0 -> InfoCard(
            stringResource(R.string.video_list_empty),
            Modifier.fillMaxSize().padding(paddingValues)
        )
        else -> VideoList(paddingValues, handler, hybridAdStrategy, videos)
    }
}
