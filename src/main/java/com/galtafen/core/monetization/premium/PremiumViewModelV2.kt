/*
 * Keeps the per-feature premium access map that the screen renders and drives the rewarded-ad and
 * purchase flows. Access states come from two sources that are merged: a one-off snapshot built
 * from tier, owned products and stored ad-unlock expiries, and one observer coroutine per feature
 * on the premium manager. Once-a-second loops turn lapsed temporary unlocks into Locked states and
 * feed the expiry-based flows. The ad flow is stateful and order-dependent: requestFeatureAccess
 * or requestGeneralAdWatch sets a target feature, onAdWatchCompleteWithReward shows reward
 * options, and selectReward unlocks the feature and runs the stored launch callback. Purchases are
 * gated by connectivity and a remote flag before the billing flow starts.
 */
package com.galtafen.core.monetization.premium

import analytics.facade.AnalyticsFacade
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.Context
import android.util.Log
import app.analytics.AdEventTracker
import app.monetization.AdUnlockManager
import app.monetization.BillingRepositoryV2
import app.monetization.SegmentationRepository
import app.util.MiscHelper
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.segmentation.ABTestVariant
import com.galtafen.core.monetization.segmentation.UserSegment
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumTier
import com.galtafen.core.util.NetworkMonitor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Enhanced ViewModel for premium features with expiry tracking and time-formatted display.
 */
class PremiumViewModelV2(
    private val context: Context,
    private val premiumManager: PremiumManagerV2,
    private val billingRepository: BillingRepositoryV2,
    private val segmentationRepository: SegmentationRepository,
    private val adUnlockManager: AdUnlockManager,
    private val analyticsHelper: AdEventTracker,
    private val networkMonitor: NetworkMonitor,
) : ViewModel() {

    companion object {
        /**
         * Log tag for most calls in this class; the purchase methods log under their own literal
         * tags instead.
         */
        const val TAG = "PremiumViewModel"
    }

    // === State ===
    private val _uiState = MutableStateFlow(PremiumUiState())
    /**
     * Read-only view for the UI; every change goes through copy() on _uiState, so collectors
     * always receive a new state object.
     */
    val uiState: StateFlow<PremiumUiState> = _uiState.asStateFlow()

    // === Flows ===
    val currentTier: StateFlow<PremiumTier> = premiumManager.currentTier
        .stateIn(viewModelScope, SharingStarted.Eagerly, PremiumTier.FREE)

    /**
     * Eager sharing starts collecting when the ViewModel is built, so .value holds false until the
     * manager emits, even with no UI subscriber.
     */
    val isPremium: StateFlow<Boolean> = premiumManager.isPremium
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Its .value is read when building the reward_selected analytics event in selectReward.
     */
    val adsWatchedCount: StateFlow<Long> = adUnlockManager.totalAdsWatched
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /**
     * A null profile, for example before any sync has finished, maps to UNKNOWN. syncUserProfile
     * reads this value for its analytics event.
     */
    val userSegment: StateFlow<UserSegment> = segmentationRepository.profileFlow
        .map { it?.segment ?: UserSegment.UNKNOWN }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UserSegment.UNKNOWN)

    /**
     * Falls back to CONTROL on the same null profile.
     */
    val abTestVariant: StateFlow<ABTestVariant> = segmentationRepository.profileFlow
        .map { it?.abTestVariant ?: ABTestVariant.CONTROL }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ABTestVariant.CONTROL)

    /**
     * Latest temporary-unlock expiry time across all features, re-read from _uiState every second.
     * 0 when no feature is temporarily unlocked.
     */
    val maxUnlockTimeRemaining: StateFlow<Long> = flow {
        // Runs only while subscribed; WhileSubscribed(5000) keeps the loop alive five seconds
        // after the last collector leaves. Example: temporary expiries 1000 and 2000 give 2000,
        // and with none it gives 0.
        while (true) {
            val maxExpiry = PremiumFeature.entries
                .mapNotNull { feature ->
                    val state = _uiState.value.featureStates[feature]
                    if (state is FeatureAccessState.TemporarilyUnlocked) state.expiryTime else null
                }
                .maxOrNull() ?: 0L
            // Temporary states are counted here until the expiry checker turns them Locked, so an
            // already-passed expiry can still be emitted for up to a tick.
            emit(maxExpiry)
            delay(1000L)
        }
    }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)

    // Emits the current time every second to refresh unlockedFeaturesWithExpiry
    private val timerTick: Flow<Long> = flow {
        // Cold flow, so each collection through combine starts its own once-a-second loop.
        while (true) {
            emit(System.currentTimeMillis())
            delay(1000L)
        }
    }

    /**
     * Premium features that are unlocked, paired with their expiry time
     * (Long.MAX_VALUE for permanent unlocks). Re-evaluated on every timerTick.
     */
    val unlockedFeaturesWithExpiry: StateFlow<List<Pair<PremiumFeature, Long>>> =
        combine(_uiState, timerTick) { state, now ->
            state.featureStates
                .filter { (feature, _) -> feature.requiresPremium }
                .mapNotNull { (feature, accessState) ->
                    when (accessState) {
                        is FeatureAccessState.Unlocked -> feature to Long.MAX_VALUE
                        is FeatureAccessState.TemporarilyUnlocked -> {
                            // Filters by the current tick instead of waiting for the expiry
                            // checker. Example: an expiry of 10_000 at now 10_500 drops the
                            // feature even if the map still says TemporarilyUnlocked.
                            if (accessState.expiryTime > now) {
                                feature to accessState.expiryTime
                            } else null
                        }
                        else -> null
                    }
                }
        }.distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Each call only launches coroutines, which run concurrently afterwards. The snapshot load and
     * the per-feature observers can therefore finish in either order, and both merge rules allow
     * for that.
     */
    init {
        syncUserProfile()
        loadInitialFeatureStates()
        observeAllFeatures()
        // Start expiry checker
        startExpiryChecker()
        analyticsHelper.logEvent("premium_viewmodel_initialized", emptyMap())
    }

    /**
     * The merge rules below keep a better state that an observer wrote first from being
     * overwritten by this snapshot.
     */
    private fun loadInitialFeatureStates() {
        viewModelScope.launch {
            try {
                Log.d(TAG, "loadInitialFeatureStates: starting...")

                // Reads the current StateFlow values once; later tier or ownership changes reach
                // the map only through observeAllFeatures.
                val tier = premiumManager.currentTier.value
                val owned = premiumManager.ownedProducts.value
                Log.d(TAG, "loadInitialFeatureStates: tier=$tier, owned=$owned")

                // Use timeout in case DataStore read blocks
                val unlocks = try {
                    // If the expiry read takes longer than 3 s, the timeout exception is caught
                    // below and the snapshot is built as if no ad unlocks exist.
                    kotlinx.coroutines.withTimeout(3000L) {
                        adUnlockManager.getAllUnlockExpiries()
                    }
                } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
                    Log.w(TAG, "loadInitialFeatureStates: DataStore read timed out, using empty unlocks")
                    emptyMap()
                }
                Log.d(TAG, "loadInitialFeatureStates: unlocks=$unlocks")

                val freshStates: MutableMap<PremiumFeature, FeatureAccessState> = mutableMapOf()

                PremiumFeature.entries.forEach { feature ->
                    val expiry = unlocks[feature] ?: 0L
                    freshStates[feature] = when {
                        // The permanent check comes first, so an owned or tier-included feature is
                        // Unlocked even if it also has a live ad expiry.
                        feature.isUnlocked(tier, owned, emptyMap()) -> FeatureAccessState.Unlocked
                        expiry > System.currentTimeMillis() -> FeatureAccessState.TemporarilyUnlocked(expiry)
                        else -> FeatureAccessState.Locked(feature.canUnlockWithAd, feature.productId)
                    }
                }

                // Only fill missing entries or replace Locked ones with a non-Locked state
                val merged = _uiState.value.featureStates.toMutableMap()
                freshStates.forEach { (feature, freshState) ->
                    val existing = merged[feature]
                    // A state is written only into an empty slot or to upgrade Locked. Example: an
                    // observer already set TemporarilyUnlocked(e) and the snapshot says Locked, so
                    // the observer's state is kept.
                    if (existing == null || (existing is FeatureAccessState.Locked && freshState !is FeatureAccessState.Locked)) {
                        merged[feature] = freshState
                    }
                }

                _uiState.value = _uiState.value.copy(
                    featureStates = merged,
                )

                Log.d(TAG, "Initial feature states merged: ${merged.filter { it.value !is FeatureAccessState.Locked }.map { "${it.key.name}=${it.value}" }}")

            } catch (e: Exception) {
                // Any other failure leaves featureStates as they were; the observers can still
                // fill the map.
                Log.e(TAG, "Error loading initial feature states", e)
            }
        }
    }

    /**
     * Launches one coroutine per feature. Each collects until viewModelScope is cancelled, and a
     * failure in one feature's flow only logs and ends that feature's observer.
     */
    private fun observeAllFeatures() {
        PremiumFeature.entries.forEach { feature ->
            viewModelScope.launch {
                try {
                    premiumManager.observeFeatureAccess(feature).collect { accessState ->
                        val updatedMap = _uiState.value.featureStates.toMutableMap()
                        val current = updatedMap[feature]

                        // Unlocked and TemporarilyUnlocked always win, while a Locked emission
                        // replaces only a missing or Locked entry. An existing unlock is therefore
                        // never downgraded here; moving to Locked after expiry is left to
                        // startExpiryChecker.
                        if (current == null || accessState is FeatureAccessState.Unlocked ||
                            accessState is FeatureAccessState.TemporarilyUnlocked ||
                            current is FeatureAccessState.Locked) {
                            updatedMap[feature] = accessState
                            _uiState.value = _uiState.value.copy(featureStates = updatedMap)
                            Log.d(TAG, "Feature ${feature.name} state updated: $accessState")
                        } else {
                            // Reached only when the new state is Locked and the current one is
                            // Unlocked or TemporarilyUnlocked.
                            Log.d(TAG, "Feature ${feature.name} state update skipped: existing=$current, new=$accessState")
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error observing feature ${feature.name}", e)
                }
            }
        }
    }

    /**
     * Picks the target feature: the explicit argument first, then the feature the ad dialog was
     * opened for. If neither is set, it logs and returns without touching state.
     */
    fun selectReward(durationMs: Long, directFeature: PremiumFeature? = null) {
        val feature = directFeature ?: _uiState.value.showAdForFeature ?: run {
            Log.e(TAG, "No feature to unlock")
            return
        }

        // Captured before the dialog fields are cleared below, because the unlock runs later in a
        // coroutine and would otherwise see null.
        val onUnlock = _uiState.value.pendingFeatureLaunch
        val isGeneral = _uiState.value.isGeneralUnlock

        // Dialog state is cleared synchronously, so the UI closes the reward options even if the
        // unlock then fails.
        _uiState.value = _uiState.value.copy(
            showAdForFeature = null,
            showRewardOptions = false,
            pendingFeatureLaunch = null,
            isGeneralUnlock = false
        )

        viewModelScope.launch {
            Log.d(TAG, "selectReward: unlocking ${feature.name} for ${durationMs / 1000}s")
            val result = premiumManager.unlockFeatureWithCustomDuration(feature, durationMs)

            Log.d(TAG, "selectReward: result=${result.isSuccess}, expiry=${result.getOrNull()}")

            // On failure the dialog is already closed and the captured callback is dropped, so the
            // feature is not launched.
            if (result.isFailure) return@launch

            // Get expiry time
            val expiryTime = result.getOrNull() ?: (System.currentTimeMillis() + durationMs)
            // Integer division truncates. Example: 900_000 ms gives 15, and 90_000 ms gives 1.
            val durationMinutes = (durationMs / (60 * 1000)).toInt()

            analyticsHelper.logEvent(
                "reward_selected",
                mapOf(
                    "feature" to feature.name,
                    "duration_minutes" to durationMinutes,
                    "total_ads" to adsWatchedCount.value,
                    "is_general" to isGeneral
                )
            )

            // Update featureStates immediately instead of waiting for the observed flow
            val mutableMap = _uiState.value.featureStates.toMutableMap()
            // Overwrites whatever state the feature had, without waiting for the observer. The
            // expiry checker later moves this entry to Locked at expiryTime.
            mutableMap[feature] = FeatureAccessState.TemporarilyUnlocked(expiryTime)

            _uiState.value = _uiState.value.copy(
                featureStates = mutableMap,
                lastUnlockResult = result
            )

            Log.d(TAG, "selectReward: featureStates updated immediately for ${feature.name}")

            // The launch callback runs 300 ms after the state write, so a screen opened by it
            // already sees the feature as temporarily unlocked.
            delay(300)
            onUnlock?.invoke()
        }
    }

    // Periodic checker to transition expired features to Locked.
    private fun startExpiryChecker() {
        // Checks once a second and skips the scan when the map is empty or holds no temporary
        // unlocks.
        viewModelScope.launch {
            while (true) {
                delay(1000)

                val now = System.currentTimeMillis()
                val current = _uiState.value.featureStates

                if (current.isEmpty()) continue
                val hasTemp = current.values.any { it is FeatureAccessState.TemporarilyUnlocked }
                if (!hasTemp) continue

                val mutated = current.toMutableMap()
                var changed = false

                current.forEach { (feature, accessState) ->
                    if (accessState is FeatureAccessState.TemporarilyUnlocked) {
                        // Expiry is inclusive. Example: expiryTime 5000 at now 5000 locks the
                        // feature, which matches getFeatureState treating expiryTime <= now as
                        // expired.
                        if (now >= accessState.expiryTime) {
                            // The Locked state is rebuilt from the feature's own ad and product
                            // settings, the same way as the fallback in getFeatureState.
                            mutated[feature] = FeatureAccessState.Locked(
                                feature.canUnlockWithAd,
                                feature.productId
                            )
                            changed = true
                            Log.d(TAG, "ExpiryChecker: ${feature.name} expired, transitioning to Locked")
                        }
                    }
                }

                // Writes only when something expired, so collectors see no new state on quiet
                // ticks.
                if (changed) {
                    _uiState.value = _uiState.value.copy(featureStates = mutated)
                }
            }
        }
    }

    /**
     * Unlike the failed-ad path, this leaves isGeneralUnlock untouched.
     */
    fun dismissAdDialog() {
        _uiState.value = _uiState.value.copy(
            showAdForFeature = null,
            showRewardOptions = false,
            pendingFeatureLaunch = null
        )
    }

    /**
     * With a target feature pending, dismissal still grants a reward through selectReward.
     * Otherwise it only hides the options.
     */
    fun dismissRewardOptions() {
        val pendingFeature = _uiState.value.showAdForFeature

        if (pendingFeature != null) {
            // Auto-grant a 15-minute reward when the dialog is dismissed
            analyticsHelper.logEvent(
                "reward_auto_granted_on_dismiss",
                mapOf("feature" to pendingFeature.name)
            )
            // The callback is cleared first, so selectReward captures null and the unlock does not
            // launch the feature.
            _uiState.value = _uiState.value.copy(pendingFeatureLaunch = null)
            selectReward(900_000L, pendingFeature)
        } else {
            _uiState.value = _uiState.value.copy(showRewardOptions = false)
        }
    }

    /**
     * Handles completion of an ad watch. The feature is not used; completion is
     * handled as a general reward.
     */
    fun onAdWatchComplete(feature: PremiumFeature, success: Boolean) {
        // Only the success flag is forwarded.
        onAdWatchCompleteWithReward(success)
    }

    /**
     * Called when ad watch completes. On success shows the reward options,
     * otherwise clears the pending ad request.
     */
    fun onAdWatchCompleteWithReward(success: Boolean) {
        // A failed or skipped ad resets all dialog fields, including the general-unlock flag, and
        // drops the pending callback.
        if (!success) {
            _uiState.value = _uiState.value.copy(
                showAdForFeature = null,
                showRewardOptions = false,
                pendingFeatureLaunch = null,
                isGeneralUnlock = false
            )
            return
        }

        // showAdForFeature and pendingFeatureLaunch are kept, so a later selectReward without an
        // argument still knows which feature to unlock and what to launch.
        _uiState.value = _uiState.value.copy(
            showRewardOptions = true
        )
    }

    /**
     * Request a general (not feature-specific) ad watch for a reward.
     */
    fun requestGeneralAdWatch() {
        // Setting a target feature lets selectReward resolve one without a direct argument.
        // isGeneralUnlock is reported as is_general in the reward_selected event.
        _uiState.value = _uiState.value.copy(
            showAdForFeature = PremiumFeature.FLOATING_WIDGET, // Default to floating widget
            pendingFeatureLaunch = null,
            isGeneralUnlock = true
        )
    }

    /**
     * Uses only local state through getFeatureState, so a lapsed temporary unlock gives false even
     * before the checker rewrites it.
     */
    fun isFeatureUnlocked(feature: PremiumFeature): Boolean {
        val accessState = getFeatureState(feature)
        return when (accessState) {
            is FeatureAccessState.Unlocked -> true
            is FeatureAccessState.TemporarilyUnlocked -> accessState.expiryTime > System.currentTimeMillis()
            else -> false
        }
    }

    fun getFeatureState(feature: PremiumFeature): FeatureAccessState {
        // A missing entry gives a Locked value built from the feature's defaults; it is not stored
        // in the map.
        val state = _uiState.value.featureStates[feature] ?: return FeatureAccessState.Locked(
            canUnlockWithAd = feature.canUnlockWithAd,
            requiresPurchase = feature.productId
        )

        return if (state is FeatureAccessState.TemporarilyUnlocked) {
            // Reports a lapsed temporary unlock as Locked without changing stored state.
            if (state.expiryTime <= System.currentTimeMillis()) {
                FeatureAccessState.Locked(feature.canUnlockWithAd, feature.productId)
            } else {
                state
            }
        } else {
            state
        }
    }

    fun syncUserProfile() {
        viewModelScope.launch {
            // isSyncing stays true for the whole suspending sync.
            _uiState.value = _uiState.value.copy(isSyncing = true)
            val result = segmentationRepository.syncProfile()
            val error = result.exceptionOrNull()
            // syncError takes the failure's message, which may itself be null, and a successful
            // sync clears any earlier error.
            _uiState.value = _uiState.value.copy(
                isSyncing = false,
                syncError = if (error != null) error.message else null
            )
            if (result.isSuccess) {
                // Segment and variant are read from the StateFlows mapped from profileFlow,
                // whatever values they hold at this moment.
                val segment = userSegment.value.name
                val variant = abTestVariant.value.name
                analyticsHelper.logEvent(
                    "user_profile_synced",
                    mapOf("segment" to segment, "variant" to variant)
                )
            }
        }
    }

    fun purchaseFeature(activity: Activity, feature: PremiumFeature) {
        // The connectivity check runs before any coroutine is launched, so an offline tap only
        // shows a toast and logs no analytics event.
        if (!networkMonitor.isOnline.value) {
            MiscHelper.showToast(activity, R.string.error_no_network, activity, 0)
            return
        }
        viewModelScope.launch {
            analyticsHelper.logEvent(
                "purchase_initiated",
                mapOf(
                    "feature" to feature.name,
                    "product_id" to feature.productId,
                    "price" to feature.monthlyPrice
                )
            )
            // A missing or failing flag lookup counts as disabled. purchase_initiated has already
            // been logged above, so it is recorded even when the purchase is then blocked.
            val purchaseEnabled = try {
                AnalyticsFacade.isEnabled("purchase_enabled", false)
            } catch (e: Exception) {
                Log.d("GaltafenFeatures", "Flag 'purchase_enabled' fallback to default=false: ${e.message}")
                false
            }
            if (!purchaseEnabled) {
                MiscHelper.showToast(activity, R.string.purchase_coming_soon, activity, 0)
                return@launch
            }
            // The purchase_made event and user property are recorded once launchPurchaseFlow
            // returns, which is before the purchase itself completes.
            billingRepository.launchPurchaseFlow(activity, feature.productId)
            try {
                if (AnalyticsFacade.isInitialized) {
                    AnalyticsFacade.trackEvent("purchase_made", feature.productId)
                }
            } catch (e: Exception) {
                Log.e("GaltafenTracker", "Track failed: ${e.message}")
            }
            AnalyticsFacade.setUserProperty("purchase_made", feature.productId)
        }
    }

    /**
     * Same sequence as purchaseFeature, with a fixed bundle product id instead of the feature's
     * own.
     */
    fun purchaseBundle(activity: Activity) {
        if (!networkMonitor.isOnline.value) {
            MiscHelper.showToast(activity, R.string.error_no_network, activity, 0)
            return
        }
        viewModelScope.launch {
            analyticsHelper.logEvent(
                "purchase_initiated",
                mapOf("product_type" to "bundle", "product_id" to "premium_bundle")
            )
            // Same flag gate and fallback to false as in purchaseFeature.
            val purchaseEnabled = try {
                AnalyticsFacade.isEnabled("purchase_enabled", false)
            } catch (e: Exception) {
                Log.d("GaltafenFeatures", "Flag 'purchase_enabled' fallback to default=false: ${e.message}")
                false
            }
            if (!purchaseEnabled) {
                MiscHelper.showToast(activity, R.string.purchase_coming_soon, activity, 0)
                return@launch
            }
            billingRepository.launchPurchaseFlow(activity, "premium_bundle")
            try {
                if (AnalyticsFacade.isInitialized) {
                    AnalyticsFacade.trackEvent("purchase_made", "premium_bundle")
                }
            } catch (e: Exception) {
                Log.e("GaltafenTracker", "Track failed: ${e.message}")
            }
            AnalyticsFacade.setUserProperty("purchase_made", "premium_bundle")
        }
    }

    /**
     * Same sequence again, for the lifetime product id.
     */
    fun purchaseLifetime(activity: Activity) {
        if (!networkMonitor.isOnline.value) {
            MiscHelper.showToast(activity, R.string.error_no_network, activity, 0)
            return
        }
        viewModelScope.launch {
            analyticsHelper.logEvent(
                "purchase_initiated",
                mapOf("product_type" to "lifetime", "product_id" to "premium_lifetime_pro")
            )
            val purchaseEnabled = try {
                AnalyticsFacade.isEnabled("purchase_enabled", false)
            } catch (e: Exception) {
                Log.d("GaltafenFeatures", "Flag 'purchase_enabled' fallback to default=false: ${e.message}")
                false
            }
            if (!purchaseEnabled) {
                MiscHelper.showToast(activity, R.string.purchase_coming_soon, activity, 0)
                return@launch
            }
            billingRepository.launchPurchaseFlow(activity, "premium_lifetime_pro")
            try {
                if (AnalyticsFacade.isInitialized) {
                    AnalyticsFacade.trackEvent("purchase_made", "premium_lifetime_pro")
                }
            } catch (e: Exception) {
                Log.e("GaltafenTracker", "Track failed: ${e.message}")
            }
            AnalyticsFacade.setUserProperty("purchase_made", "premium_lifetime_pro")
        }
    }

    /**
     * The fast path calls onLaunch synchronously. Otherwise it asks the premium manager, which may
     * know of access not yet in the local map, before opening the ad dialog.
     */
    fun requestFeatureAccess(feature: PremiumFeature, onLaunch: () -> Unit) {
        if (isFeatureUnlocked(feature)) {
            onLaunch()
        } else {
            viewModelScope.launch {
                val isUnlocked = premiumManager.isFeatureUnlocked(feature)
                if (isUnlocked) {
                    onLaunch()
                } else {
                    // The stored callback is later run by selectReward after a successful unlock,
                    // or dropped by dismissal or a failed ad.
                    _uiState.value = _uiState.value.copy(
                        showAdForFeature = feature,
                        pendingFeatureLaunch = onLaunch
                    )
                }
            }
        }
    }

    fun requestRewardOptions() {
        _uiState.value = _uiState.value.copy(showRewardOptions = true)
    }

    /**
     * Snapshot form of unlockedFeaturesWithExpiry. It does not compare expiries with the clock, so
     * a temporary unlock that lapsed since the last checker tick is still listed.
     */
    fun getUnlockedFeaturesWithExpiry(): List<Pair<PremiumFeature, Long>> {
        return _uiState.value.featureStates
            .filter { (feature, _) -> feature.requiresPremium }
            .mapNotNull { (feature, accessState) ->
                when (accessState) {
                    is FeatureAccessState.Unlocked -> feature to Long.MAX_VALUE
                    is FeatureAccessState.TemporarilyUnlocked -> feature to accessState.expiryTime
                    else -> null
                }
            }
    }

    /**
     * Formats the remaining temporary unlock time of a feature for display.
     */
    fun getFeatureUnlockTimeRemaining(feature: PremiumFeature): String {
        // Lapsed temporary unlocks already come back as Locked here, so they show "Locked".
        val accessState = getFeatureState(feature)
        return when (accessState) {
            is FeatureAccessState.Unlocked -> "Unlocked"
            is FeatureAccessState.TemporarilyUnlocked -> {
                // Time moves on between the check in getFeatureState and this line; clamping to 0
                // lets that edge case show "Expired".
                val remaining = maxOf(0L, accessState.expiryTime - System.currentTimeMillis())
                if (remaining <= 0) return "Expired"

                // Example: 125_000 ms remaining gives 2 minutes and 5 seconds, so "2m 5s". 45_000
                // ms gives 0 minutes, so "45s".
                val minutes = (remaining / (60 * 1000)).toInt()
                val seconds = ((remaining % (60 * 1000)) / 1000).toInt()

                when {
                    minutes > 0 -> "${minutes}m ${seconds}s"
                    else -> "${seconds}s"
                }
            }
            else -> "Locked"
        }
    }
}
