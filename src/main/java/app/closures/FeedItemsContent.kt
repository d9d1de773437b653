/*
 * Emits lazy list items for a mixed feed, giving each entry a key and inserting a native ad item
 * after every fifth audio track. The ad counter is local to each invocation, so ad indices restart
 * at 1 whenever the list content is rebuilt.
 */
package app.closures

import androidx.compose.foundation.lazy.LazyListScope
import ads.hybrid.HybridAdStrategy
import app.audio.AudioTrack2
import com.galtafen.core.dravozo.model.AppInfoDb

class FeedItemsContent(private val currentTrack: AudioTrack2?, private val adConfig: HybridAdStrategy, private val items: List<Any>, private val itemContent: (Any) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        var nativeAdCounter = 0
        items.forEachIndexed { index, track ->
            val isTrack = track is AudioTrack2
            // Keys carry a type prefix so an audio track and an app info entry with the same id
            // don't collide; other entries fall back to their position.
            val itemKey = when {
                isTrack -> "audio_${(track as AudioTrack2).id}"
                track is AppInfoDb -> "app_info_${track.id}"
                else -> "item_$index"
            }
            lazyScope.item(key = itemKey) {
                FeedItem(track, currentTrack, items, index, itemContent)
            }
            if (isTrack) {
                nativeAdCounter++ // only audio tracks count toward native ad placement
                if (nativeAdCounter % 5 == 0) {
                    // For example, the tenth track makes the counter 10, so adIndex is 2 and the
                    // key is v2_native_ad_2.
                    val adIndex = nativeAdCounter / 5
                    val adId = "v2_native_ad_$adIndex"
                    lazyScope.item(key = adId) {
                        NativeAdItem(adIndex, adConfig)
                    }
                }
            }
        }
    }
}
