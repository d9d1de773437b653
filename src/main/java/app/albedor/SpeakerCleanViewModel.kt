package app.albedor

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.PremiumFeatureHandler
import app.analytics.AdEventTracker
import app.premium.ui2.PromoScheduler
import com.galtafen.core.monetization.premium.PremiumManagerV2
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Drives one speaker-cleaning run: the chosen frequency plays for a fixed time while progress
 * rises to 1, and a completed run is announced on eventsFlow.
 */
class SpeakerCleanViewModel(
    @JvmField val context: Context,
    private val albeDor: AlbeDor,
    premium: PremiumManagerV2,
    @JvmField val analytics: AdEventTracker
) : ViewModel() {

    private val _showPromoDialog = MutableStateFlow(false)
    val showPromoDialog: StateFlow<Boolean> = _showPromoDialog.asStateFlow()

    /** The promo dialog's flag, which the promo actions set. */
    @JvmField val promoDialogState = _showPromoDialog

    private val _frequency = MutableStateFlow(DEFAULT_FREQUENCY)
    val frequency: StateFlow<Int> = _frequency.asStateFlow()

    private val _cleaningState = MutableStateFlow(false)
    val cleaningState: StateFlow<Boolean> = _cleaningState.asStateFlow()

    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    /** One event per run that reaches its end; a stopped run sends none. */
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val eventsFlow: SharedFlow<Unit> = _events.asSharedFlow()

    private var cleaningJob: Job? = null

    fun setFrequency(frequency: Int) {
        _frequency.value = frequency
        // A running clean switches to the new tone at once.
        if (_cleaningState.value) albeDor.startCleaning(frequency)
    }

    /**
     * The base frequency is always free; any other asks for the advanced cleaner first and is
     * applied once access is granted.
     */
    fun selectFrequency(frequency: Int, premiumViewModel: PremiumViewModelV2) {
        PremiumFeatureHandler(1, this, premiumViewModel).invoke(frequency)
    }

    fun toggleCleaning() {
        if (_cleaningState.value) {
            stop()
            analytics.logEvent("speaker_clean_stopped", mapOf("frequency" to _frequency.value))
            return
        }
        _cleaningState.value = true
        _progress.value = 0f
        albeDor.startCleaning(_frequency.value)
        analytics.logEvent("speaker_clean_started", mapOf("frequency" to _frequency.value))
        cleaningJob = viewModelScope.launch {
            val steps = (CLEAN_DURATION_MS / TICK_MS).toInt()
            for (step in 1..steps) {
                delay(TICK_MS)
                _progress.value = step.toFloat() / steps
            }
            stop()
            analytics.logEvent("speaker_clean_completed", mapOf("frequency" to _frequency.value))
            _events.tryEmit(Unit)
        }
    }

    private fun stop() {
        cleaningJob?.cancel()
        cleaningJob = null
        albeDor.stopCleaning()
        _cleaningState.value = false
        _progress.value = 0f
    }

    fun checkPromotionStatus() {
        if (PromoScheduler.shouldShowPromo(context, "speaker_clean", COMPANION_PACKAGE)) {
            _showPromoDialog.value = true
            analytics.logEvent("speaker_clean_promo_shown", emptyMap())
        }
    }

    fun dismissPromoDialog() {
        _showPromoDialog.value = false
        analytics.logEvent("speaker_clean_promo_dismissed", emptyMap())
    }

    /**
     * Opens the companion app's store page; the dialog closes whether or not that worked.
     */
    fun onPromoClicked() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$COMPANION_PACKAGE"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            analytics.logEvent("speaker_clean_app_install_clicked", emptyMap())
        } catch (e: Exception) {
            analytics.logEvent("speaker_clean_app_install_failed", emptyMap())
        }
        dismissPromoDialog()
    }

    override fun onCleared() {
        super.onCleared()
        // The tone must not outlive the screen.
        stop()
    }

    companion object {
        const val DEFAULT_FREQUENCY = 165
        const val CLEAN_DURATION_MS = 30_000L
        private const val TICK_MS = 100L
        private const val COMPANION_PACKAGE = "com.example.companionapp"
    }
}
