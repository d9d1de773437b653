/*
 * Composes an activity's screen by mode: mode 0 shows SplashScreen with an action chosen by
 * whether the app is debuggable, and any other mode shows SwitchScreen built from the
 * SwitchActivity's sound, view models and ad strategy. Each branch installs a BackHandler, so a
 * system back press runs the remembered action instead of the default behavior.
 * SplashScaffoldLambda invokes this with mode 0 inside its full-size Surface.
 */
package app.ui.compose

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.telmera.overlay.StopSoundAndFinish
import app.ui.screen.SwitchScreen
import app.actions.ContextAction
import app.callbacks.StatelessAction
import app.debug.DebugContextAction
import splash.ui.SplashScreen
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity
import com.galtafen.core.base.BaseActivity

/**
 * Screen content drawn inside the activity surface.
 * Mode 0 shows the splash screen, any other mode shows the switch screen.
 */
class ScreenContentLambda(
    @JvmField val activity: BaseActivity,
    @JvmField val mode: Int,
) : @Composable () -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        val activity = this.activity
        when (this.mode) {
            0 -> {
                // Mode 0 requires a SplashActivity and any other mode a SwitchActivity; a
                // mismatched activity throws ClassCastException at the cast.
                val context: Context = activity as SplashActivity
                // 2 = ApplicationInfo.FLAG_DEBUGGABLE
                if ((2 and context.applicationInfo.flags) != 0) {
                    // The remembered action is rebuilt when the context instance changes.
                    val action = remember(context) { DebugContextAction(context, 3) }
                    SplashScreen(action)
                } else {
                    val action = remember(context) { ContextAction(context, 7) }
                    SplashScreen(action)
                }
                // Remembered without keys, so the same StatelessAction instance is kept across
                // recompositions.
                val callback = remember { StatelessAction(3) }
                BackHandler(onBack = callback)
            }
            else -> {
                val coroutineScope = rememberCoroutineScope()
                val screenState = rememberBottomSheetScaffoldState()
                val switchActivity = activity as SwitchActivity
                val clickSound = switchActivity.clickSound
                // SwitchScreen is composed only when clickSound is non-null; the back handler
                // below is installed either way.
                if (clickSound != null) {
                    SwitchScreen(
                        screenState,
                        coroutineScope,
                        clickSound,
                        switchActivity.viewModel,
                        switchActivity.premiumViewModel,
                        switchActivity.hybridAdStrategy,
                    )
                }
                // Keyed on all three, so a new activity, sheet state or scope rebuilds the action
                // instead of keeping stale references.
                val action = remember(switchActivity, screenState, coroutineScope) {
                    StopSoundAndFinish(switchActivity, screenState, coroutineScope)
                }
                BackHandler(onBack = action)
            }
        }
    }
}
