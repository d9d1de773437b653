package app.ui.buttons

import android.app.Activity
import app.actions2.SwitchedAction0
import app.audio.widget.ExpansionState
import c0.r0_2
import com.galtafen.core.monetization.premium.PremiumUiState
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature

/**
 * One-argument callback whose behaviour is chosen by [kind]:
 *
 * `kind = 0`: the argument is a reward length; calls
 * `PremiumViewModelV2.selectReward(reward, showAdForFeature)` with the feature taken from
 * the [PremiumUiState] held in [state].
 * `kind = 1`: runs the [target] action, then sets [state] to [ExpansionState.EXPANDED].
 * Any other `kind`: the argument is a [PremiumFeature]; requests access to it through
 * [target], continuing with a [SwitchedAction0] built from the [state] activity.
 */
class PremiumActionHandler(private val kind: Int, private val target: Any, private val state: Any) : (Any?) -> Any? {
    /**
     * The result is always Unit; every branch casts its inputs unchecked, so a wrong
     * kind/target/state pairing fails with ClassCastException at call time.
     */
    override fun invoke(t: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0 the argument must be a non-null Long; a null or boxed Int throws
                // here.
                val reward = t as Long
                val st = state as r0_2<PremiumUiState>
                // The feature is read when the callback runs, not when it was built, so it follows
                // the latest PremiumUiState.
                val show = st.value.showAdForFeature
                val vm = target as PremiumViewModelV2
                vm.selectReward(reward, show)
            }
            1 -> {
                val action = target as () -> Any?
                action()
                (state as r0_2<ExpansionState>).value = ExpansionState.EXPANDED
            }
            else -> {
                val f = t as PremiumFeature
                // The continuation captures the activity from state, so this handler must not
                // outlive that activity.
                val action = SwitchedAction0(4, state as Activity, f)
                (target as PremiumViewModelV2).requestFeatureAccess(f, action)
            }
        }
        return Unit
    }
}
