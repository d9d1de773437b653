/*
 * Renders the paged device video list as cards, each tap handing its VideoItem to the click
 * handler, with one native ad placement carried inside the fifth row. It also holds a centred hint
 * composable and the duration formatter the cards use for their subtitle. Data flows from
 * LazyPagingItems through VideoList into ModalContainer, which calls formatDuration.
 */
@file:JvmName("VideoListScreens")
package app.video

import ads.hybrid.HybridAdStrategy
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.adaptive.currentDimens
import app.ads2.VideoItemClickHandler
import app.premium.ui2.renderHybridAd
import app.videoplayer.domain.VideoItem

/** Native ad slot of the video list, after this many videos. */
private const val AD_AFTER_ITEMS = 5

/**
 * The device's videos, one card each; a tap goes to [handler]. A native ad follows the first
 * [AD_AFTER_ITEMS] videos.
 */
@Composable
fun VideoList(
    host: PaddingValues,
    handler: VideoItemClickHandler,
    state: HybridAdStrategy,
    data: LazyPagingItems<VideoItem>
) {
    val dimens = currentDimens()
    LazyColumn(
        contentPadding = host,
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSm),
        modifier = Modifier.padding(horizontal = dimens.screenPadding)
    ) {
        // Keys come from the video id, so rows keep their identity and scroll position while pages
        // load. Reading data[index] is what makes Paging fetch the pages near that index.
        items(count = data.itemCount, key = data.itemKey { it.id }) { index ->
            val video = data[index]
            // A null entry is a placeholder that is not loaded yet. No card is drawn for it, but
            // the ad check below still runs for that index.
            if (video != null) {
                ModalContainer(video, handler, Modifier.fillMaxWidth())
            }
            // The ad sits in the same lazy item as the fifth video (index 4), so it scrolls with
            // that row; lists of fewer than five videos get no ad.
            if (index == AD_AFTER_ITEMS - 1) {
                renderHybridAd(state, "video_list_native")
            }
        }
    }
}

/** One video: play icon, title and length; the whole card is the click target. */
@Composable
fun ModalContainer(video: VideoItem, handler: VideoItemClickHandler, modifier: Modifier) {
    val dimens = currentDimens()
    Card(modifier = modifier.clickable { handler(video) }) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.PlayCircle,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(dimens.iconLg)
            )
            Spacer(Modifier.width(dimens.spacingMd))
            // Weight gives the text column the width left after the icon and spacer, so a long
            // title wraps to two lines and ends in an ellipsis instead of widening the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = video.title,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = formatDuration(video.duration),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/** A centred hint text, e.g. when there is nothing to list. */
@Composable
fun InfoCard(tag: String, modifier: Modifier) {
    // The caller's modifier decides the size of the box; the text is centred in it, and its lines
    // are centred too.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = tag,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(currentDimens().screenPadding)
        )
    }
}

/** 75000 ms -> "1:15", 3725000 ms -> "1:02:05". */
private fun formatDuration(durationMs: Long): String {
    // Integer division drops the milliseconds: 59999 ms gives 59 s and no hours, so the short form
    // prints 0:59. Minutes are padded to two digits only when hours are shown.
    val totalSeconds = durationMs / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}
