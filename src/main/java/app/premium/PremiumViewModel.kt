/*
 * Holds premium screen state: profile sync progress, an eagerly shared tier, segment and A/B
 * variant, and flows for features, plans, purchase progress and remaining premium time.
 * Construction starts a profile sync and several helper runners that receive this view model: ads
 * watched, feature states and premium status check. A loop also polls billing once per second for
 * the remaining time. All of this work runs in viewModelScope, so it ends when the scope is
 * cancelled.
 */
package app.premium

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AdEventTracker
import app.segmentation.UserSegmentationRepository
import billing2.BillingRepository
import com.android.billingclient.api.ProductDetails
import com.galtafen.core.monetization.segmentation.ABTestVariant
import com.galtafen.core.monetization.segmentation.UserSegment
import com.galtafen.core.premium.PremiumTier
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import premium.PremiumManager

class PremiumViewModel(
    context: Context,
    val billing: PremiumManager,
    val promoCodes: BillingRepository,
    private val profileRepository: UserSegmentationRepository,
    val tracker: AdEventTracker
) : ViewModel() {

    /**
     * Holds sync progress and the message of the last failed sync; syncUserProfile updates it.
     */
    val profileState =
        MutableStateFlow(

            PremiumUiState()

        )

    /** Rewarded ads watched, mirrored by AdsWatchedCollector from the premium manager. */
    val adsWatchedCount = MutableStateFlow(0L)

    val profile =
        profileRepository.segmentationFlow

    /**
     * Eager sharing collects the tier from construction on; the value is FREE until billing emits.
     */
    val tier =

        billing.premiumTier.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PremiumTier.FREE
        )

    /**
     * A null profile and a null segment both map to UNKNOWN, which is also the value before the
     * first emission.
     */
    val segment2 =

        profile.map {

            it?.segment ?:
            UserSegment.UNKNOWN

        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            UserSegment.UNKNOWN
        )

    /**
     * Same eager sharing; CONTROL is the value until the profile flow emits.
     */
    val abTestVariant =

        AbTestVariantFlow(profile).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ABTestVariant.CONTROL
        )

    /**
     * Each call runs in its own coroutine, setting isSyncing before the suspending repository
     * call.
     */
    fun syncUserProfile() {

        viewModelScope.launch {

            profileState.value =
                profileState.value.copy(

                    isSyncing = true

                )

            val result =
                profileRepository
                    .syncUserProfile()

            // Re-reads the state after the suspend, so changes made during the sync survive. A
            // successful Result clears syncError, since exceptionOrNull then returns null.
            profileState.value =
                profileState.value.copy(

                    isSyncing = false,

                    syncError =
                        result
                            .exceptionOrNull()
                            ?.message

                )
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block starts before the fields
     * declared below it are assigned.
     */
    init {

        syncUserProfile()


        viewModelScope.launch {

            AdsWatchedCollector(this@PremiumViewModel).run()
        }
    }

    private val featureStates = MutableStateFlow<List<Any>>(emptyList())
    val featureStatesFlow = featureStates.asStateFlow()

    /** True while ProductLoader asks billing for the plans. */
    internal val hasPremium = MutableStateFlow(false)

    /** The plans that billing returned (ProductLoader), listed by the plan dialog. */
    val segmentState = MutableStateFlow<List<ProductDetails>>(emptyList())

    val hasPremiumFlow = hasPremium.asStateFlow()

    // Purchase state
    internal val purchaseState = MutableStateFlow<PurchaseState>(PurchaseState.IdleState)
    val purchaseStateFlow = purchaseState.asStateFlow()

    val remainingTime =
        MutableStateFlow(0L)

    /**
     * The polling loop below writes each remaining-time reading from billing here.
     */
    val timerTick =
        MutableStateFlow(0L)

    /**
     * While true, the loop below skips the billing call but still wakes every second.
     */
    val isPaused = MutableStateFlow(false)

    val premiumStatus = billing.premiumStatus

    init {

        viewModelScope.launch {
            FeatureStatesLoader(this@PremiumViewModel).run()
        }

        viewModelScope.launch {

            PremiumStatusCheck(this@PremiumViewModel).run()

        }

        // Polls the remaining premium time once per second unless paused
        viewModelScope.launch {
            // Ends once viewModelScope is cancelled; delay also suspends cancellably, so the loop
            // stops promptly.
            while (isActive) {
                if (!isPaused.value) {

                    val remaining =
                        billing.fetchRemainingTime()

                    timerTick.value =
                        remaining

                    // Every tick at or below zero launches a separate status check without waiting
                    // for it. Three seconds at 0 therefore start three checks.
                    if (remaining <= 0) {

                        viewModelScope.launch {

                            PremiumStatusCheck(this@PremiumViewModel).run()

                        }

                    }

                    delay(1000L)

                } else {

                    delay(1000L)

                }
            }
        }

    }

}
