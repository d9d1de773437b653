/*
 * One-argument callback that switches on mode. Mode 0 forwards a view to go.a. Mode 1 copies the
 * current display state onto a player view. Other modes launch a coroutine in the settings view
 * model to apply the auto-hide choice.
 */
package app.actions2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.widget.settings.FloatingWidgetSettingsViewModel
import app.widget.settings.SetAutoHideCoroutine
import app.videoplayer.domain.VideoDisplayState
import com.inmobi.media.Fi
import com.inmobi.media.go
import kotlinx.coroutines.launch

class PlayerViewBinder(
    private val target: Any?,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> go.a(
            target as View,
            p1 as Fi,
        )

        1 -> (p1 as androidx.media3.ui.d_2).let { playerView ->
            val state = target as MutableState<*>
            // Resize mode and keep-screen-on both come from the state's VideoDisplayState. A value
            // of any other type fails the cast.
            playerView.setResizeMode((state.value as VideoDisplayState).resizeMode)
            playerView.setKeepScreenOn((state.value as VideoDisplayState).keepScreenOn)
        }

        else -> {
            val enabled = p1 as Boolean
            val viewModel = target as FloatingWidgetSettingsViewModel
            // Returns at once; the setting is applied later in viewModelScope, which is cancelled
            // when the view model is cleared.
            viewModel.viewModelScope.launch(
                block = SetAutoHideCoroutine(
                    viewModel,
                    enabled,
                    null,
                ),
            )
            Unit
        }
    }
}
