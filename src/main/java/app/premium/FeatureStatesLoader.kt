/*
 * Fills profileState.featureStates by collecting one billing state flow per PremiumFeature entry.
 */
package app.premium

import premium.PremiumState
import kotlinx.coroutines.flow.FlowCollector

internal class FeatureStatesLoader(private val viewModel: PremiumViewModel) {

    private class FeatureStateEmitter(private val viewModel: PremiumViewModel, private val feature: com.galtafen.core.premium.PremiumFeature) : FlowCollector<PremiumState> {
        override suspend fun emit(value: PremiumState) = collectState(value)

        private fun collectState(state: PremiumState) {
            // Adding the pair replaces any earlier entry for this feature, keeping only its latest
            // state.
            viewModel.profileState.value = viewModel.profileState.value.copy(featureStates = viewModel.profileState.value.featureStates + (feature to state))
        }
    }

    suspend fun run() {
        com.galtafen.core.premium.PremiumFeature.entries.forEach { feature ->
            val stateFlow = viewModel.billing.observeFeatureState(feature)
            // collect suspends until this feature's flow completes, so features are observed one
            // at a time in entries order.
            stateFlow.collect(FeatureStateEmitter(viewModel, feature))
        }
    }
}
