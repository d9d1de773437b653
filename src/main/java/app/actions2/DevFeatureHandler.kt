/*
 * One-argument callback that switches on mode. Mode 0 forwards an ad request status and a native
 * ad to Uc_2.a. Mode 1 stores a layout node's bounds, in root coordinates, in a shared map under a
 * string key. Other modes clear a Boolean state flag and, when the argument is true, save
 * dev_features_dont_show.
 */
package app.actions2

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.core.content.edit
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Uc_2

class DevFeatureHandler(
    private val mode: Int,
    private val source: Any?,
    private val flag: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> Uc_2.a(
            source as Uc_2,
            flag as InMobiAdRequestStatus,
            p1 as InMobiNative,
        )

        1 -> (source as SnapshotStateMap<String, Rect>).let { map ->
            val key = flag as String
            val bounds = p1 as LayoutCoordinates
            try {
                // With clipBounds true, the rectangle is the node's box in root coordinates,
                // clipped by its ancestors. Any exception is swallowed and the map keeps its
                // previous entry for the key.
                map.put(key, bounds.findRootCoordinates().localBoundingBoxOf(bounds, true))
            } catch (e: Exception) {
            }
            Unit
        }

        else -> {
            // The flag is cleared whatever the argument is, and before the preference write.
            val checked = p1 as Boolean
            (flag as MutableState<Boolean>).value = false
            when (checked) {
                // The !! throws if no preferences were captured, but only on the checked path.
                true -> (source as SharedPreferences?)!!.edit {
                    putBoolean("dev_features_dont_show", true)
                }

                false -> Unit
            }
        }
    }
}
