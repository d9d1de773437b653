/*
 * Saves the floating widget's window position to the widget data store when the snap animation it
 * listens to ends.
 */
package app.floating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import app.widget.settings.WidgetSettings
import app.widget.settings.widgetDataStore

internal class SnapToEdgeListener(
    private val params: WindowManager.LayoutParams,
    private val service: FloatingStatusService
) : AnimatorListenerAdapter() {

    /**
     * The animation has already moved params by now, so x and y hold the final snapped position.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Persist the snapped position once the animation has settled
        service.lifecycleScope.launch {
            // Both values are copied before the edit and written in one edit call, so the stored
            // pair stays consistent.
            val x = params.x
            val y = params.y
            service.widgetDataStore.edit {
                it[WidgetSettings.WIDGET_X_KEY] = x
                it[WidgetSettings.WIDGET_Y_KEY] = y
            }
        }
    }
}
