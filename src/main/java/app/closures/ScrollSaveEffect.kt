/*
 * DisposableEffect body that adds a ScrollPositionSaver to the owner's lifecycle when the effect
 * enters composition.
 */
package app.closures

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class ScrollSaveEffect(private val lifecycleOwner: LifecycleOwner, private val prefs: SharedPreferences, private val scrollState: LazyListState) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(currentContextOrNull: DisposableEffectScope): DisposableEffectResult {
        val observer = ScrollPositionSaver(prefs, scrollState)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The same observer instance goes into the returned disposal result, together with the
        // owner, prefs and scroll state.
        return ScrollSaveDisposable(lifecycleOwner, observer, prefs, scrollState) // return onDispose
    }
}
