package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import app.actions.ContextAction
import app.callbacks.StatelessAction
import app.debug.DebugContextAction
import app.ui.screen.SwitchScreen
import app.ui.splash.SplashScreen
import app.ui.state.rememberScreenState
import app.ui.switcher.SwitchScreenAction
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity
import com.galtafen.core.base.BaseActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.util.ClickSound
import kotlinx.coroutines.CoroutineScope

/**
 * Screen content drawn inside the activity surface.
 * Mode 0 shows the splash screen, any other mode shows the switch screen.
 */
class ScreenContentLambda(
    @JvmField val activity: BaseActivity,
    @JvmField val mode: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Runs as a composable body taking the composer and the changed-bits int; the returned value
     * is always Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val activity = this.activity
        val empty = Composer.Empty
        return when (this.mode) {
            0 -> {
                val composer = composerArg as Composer
                // Low two bits equal to 2 means no inputs changed; when the composer is also
                // skipping, the whole group is reused without recomposing.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Mode 0 assumes the activity is a SplashActivity; any other type fails this
                    // cast.
                    val context: Context = activity as SplashActivity
                    // 2 = ApplicationInfo.FLAG_DEBUGGABLE
                    if ((2 and context.applicationInfo.flags) != 0) {
                        // The debug and release branches use distinct group keys so the composer
                        // never mixes their remembered slots.
                        composer.startReplaceGroup(1248144381)
                        composer.startReplaceGroup(5004770)
                        val changed = composer.changedInstance(context)
                        var action = composer.rememberedValue()
                        // The remembered action is rebuilt when the context instance changes, or
                        // on first composition when the slot holds Composer.Empty.
                        if (changed || action === empty) {
                            action = DebugContextAction(context, 3)
                            composer.updateRememberedValue(action)
                        }
                        composer.endReplaceGroup()
                        SplashScreen(action as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1248734218)
                        composer.startReplaceGroup(5004770)
                        val changed = composer.changedInstance(context)
                        var action = composer.rememberedValue()
                        if (changed || action === empty) {
                            action = ContextAction(context, 7)
                            composer.updateRememberedValue(action)
                        }
                        composer.endReplaceGroup()
                        SplashScreen(action as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // This callback captures nothing, so it is created once and kept for the life
                    // of the composition.
                    composer.startReplaceGroup(1849434622)
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        callback = StatelessAction(3)
                        composer.updateRememberedValue(callback)
                    }
                    composer.endReplaceGroup()
                    e.d_2.a(false, callback as () -> Unit, composer, 48, 1)
                }
                Unit
            }
            else -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembered coroutine scope bound to this composition
                    var remembered = composer.rememberedValue()
                    // The scope is created only on first composition and kept afterwards, so
                    // coroutines launched from it survive recomposition.
                    if (remembered === empty) {
                        val scope = c0.U_2.h(composer)
                        val canceller = c0.D(scope)
                        composer.updateRememberedValue(canceller)
                        remembered = canceller
                    }
                    val coroutineScope: CoroutineScope = (remembered as c0.D).a
                    val screenState = rememberScreenState(composer)
                    // Any mode other than 0 assumes a SwitchActivity; another activity type fails
                    // this cast.
                    val switchActivity = activity as SwitchActivity
                    val clickSound = switchActivity.clickSound
                    // The group is always opened and closed, even when clickSound is null, so the
                    // slot layout stays the same across recompositions.
                    composer.startReplaceGroup(-454974450)
                    if (clickSound != null) {
                        val viewModel = switchActivity.viewModel
                        val premiumViewModel = switchActivity.premiumViewModel
                        val hybridAdStrategy = switchActivity.hybridAdStrategy
                        SwitchScreen(
                            screenState,
                            coroutineScope,
                            clickSound,
                            viewModel,
                            premiumViewModel,
                            hybridAdStrategy,
                            composer,
                            (ClickSound.`$stable` shl 6) or (PremiumViewModelV2.`$stable` shl 12) or 0x40000
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    // Uses `or` rather than `||` so every changed() call runs; each one records
                    // its argument in the slot table.
                    val changed = composer.changedInstance(switchActivity) or
                        composer.changed(screenState) or
                        composer.changedInstance(coroutineScope)
                    var action = composer.rememberedValue()
                    if (changed || action === empty) {
                        action = SwitchScreenAction(switchActivity, screenState, coroutineScope)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    e.d_2.a(false, action as () -> Unit, composer, 0, 1)
                }
                Unit
            }
        }
    }
}
