/*
 * Lifecycle observer that writes the list's first visible item index and its pixel offset to
 * shared preferences whenever the owner pauses, ignoring every other event.
 */
package app.closures

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ScrollPositionSaver(private val prefs: SharedPreferences?, private val scrollState: LazyListState) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Save scroll position on pause
            val index = scrollState.firstVisibleItemIndex
            val offset = scrollState.firstVisibleItemScrollOffset
            // Both values go into one editor, and apply commits them together without blocking the
            // pause.
            prefs!!.edit().putInt("scroll_index", index)
                .putInt("scroll_offset", offset)
                .apply()
        }
    }
}
