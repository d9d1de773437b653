/*
 * Accepts the first fix method chosen and ignores any pick while methodState holds a method. It
 * records an analytics event, logging rather than rethrowing a tracking error. It then gives the
 * supplied action the method plus a one-shot ProcessingAction, which marks the method picked and
 * sets FIXING.
 */
package ads.preshow

import analytics.facade.AnalyticsFacade
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class FixMethodHandler(
    private val action: (FixMethod, () -> Unit) -> Unit,
    private val methodState: MutableState<FixMethod?>,
    private val pickedMethod: MutableState<FixMethod?>,
    private val fixStatus: MutableState<FixState>,
) : (FixMethod) -> Unit {

    override operator fun invoke(method: FixMethod) {
        if (methodState.value != null) {
            return
        }

        // Set before tracking and before action runs, so a second tap during either is dropped by
        // the check above.
        methodState.value = method
        try {
            if (AnalyticsFacade.isInitialized) {
                AnalyticsFacade.trackEvent(
                    action = "feature_used",
                    label = "fix_${method.name}_${Build.MANUFACTURER}",
                )
            }
        } catch (e: Exception) {
            Log.e("ContosoTracker", "Track failed: ${e.message}")
        }

        val done = Ref.BooleanRef()
        action(method, ProcessingAction(done, method, pickedMethod, fixStatus))
    }
}
