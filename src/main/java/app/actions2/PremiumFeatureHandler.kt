/*
 * One-argument callback that switches on mode. Mode 0 forwards ad meta info and a native ad to
 * Uc_2.a. Mode 1 sets a speaker-clean frequency behind a premium check. Other modes clear a
 * Boolean state and pass the chosen feature on.
 */
package app.actions2

import app.premium2.DismissAction
import app.albedor.SpeakerCleanViewModel
import androidx.compose.runtime.MutableState
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Uc_2
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature

class PremiumFeatureHandler(
    private val mode: Int,
    private val callback: Any?,
    private val viewModel: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> Uc_2.a(
            callback as Uc_2,
            viewModel as AdMetaInfo,
            p1 as InMobiNative,
        )

        // On the gated path, DismissAction captures the view model and the requested frequency,
        // for example 200, so setting it is left to that action.
        1 -> (callback as SpeakerCleanViewModel).let { vm ->
            val frequency = p1 as Int
            // 165 is applied directly; any other value goes through the premium check first.
            if (frequency == 165) {
                vm.setFrequency(frequency)
            } else {
                (viewModel as PremiumViewModelV2).requestFeatureAccess(
                    PremiumFeature.ADVANCED_SPEAKER_CLEANER,
                    DismissAction(vm, frequency),
                )
            }
            Unit
        }

        else -> {
            // The state flag is cleared before the callback runs, so the callback sees it as
            // false.
            val feature = p1 as PremiumFeature
            (viewModel as MutableState<Boolean>).value = false
            (callback as (Any?) -> Any?).invoke(feature)
            Unit
        }
    }
}
