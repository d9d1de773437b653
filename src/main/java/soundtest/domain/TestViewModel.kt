/*
 * Drives a sound test screen: the selected test type, the running flag and the last result live in
 * state flows, while the engine's progress and the premium flag are passed through unchanged.
 * toggleTest starts or stops the engine. A start marks the test running, stores each result the
 * engine calls back with and emits its type name on events. The onFinished hook, set at
 * construction, clears the running flag, and clearing the view model stops the engine.
 */
package soundtest.domain

import android.content.Context
import app.analytics.AdEventTracker
import androidx.lifecycle.ViewModel
import com.galtafen.core.monetization.premium.PremiumManagerV2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class TestViewModel(
    val context: Context,
    private val tester: SoundTestEngine,
    premium: PremiumManagerV2,
    val analytics: AdEventTracker
) : ViewModel() {
    /**
     * Exposed as a MutableStateFlow beside the read-only showCard; within this class it is only
     * ever set to false, by dismissPromoDialog.
     */
    val _showCard = MutableStateFlow(false)
    val showCard: StateFlow<Boolean> = _showCard.asStateFlow()

    // Created but never read.
    private val _unusedFlag = MutableStateFlow(false)

    private val _testType = MutableStateFlow(SoundTestType.BASIC)
    val testType: StateFlow<SoundTestType> = _testType.asStateFlow()

    /**
     * With no replay, names emitted while nothing collects are lost. The one extra slot lets
     * tryEmit hand a name to a slow collector without suspending, and further names are dropped
     * while that slot is full.
     */
    private val _events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val events: SharedFlow<String> = _events.asSharedFlow()

    private val _isRunning = MutableStateFlow(false)
    val isRunning: StateFlow<Boolean> = _isRunning.asStateFlow()

    private val _testResult = MutableStateFlow<TestResult?>(null)
    val testResult: StateFlow<TestResult?> = _testResult.asStateFlow()
    /** The same result, writable, as the result callback (CallbackAdapter kind 0) sets it. */
    val resultState: MutableStateFlow<TestResult?> get() = _testResult

    val progress: StateFlow<Float> = tester.progress
    val isPremium: StateFlow<Boolean> = premium.isPremium

    init {
        // Runs whenever the engine reports completion, so the flag drops without a toggle.
        tester.onFinished = { _isRunning.value = false }
    }

    fun selectTest(test: SoundTestType) {
        // Changing the type mid-run doesn't restart the engine; the new type applies on the next
        // start, though a stop then logs the new name.
        _testType.value = test
        val testName = test.name
        analytics.logEvent("test_selected", mapOf("test_type" to testName))
    }

    fun toggleTest() {
        val running = _isRunning.value
        if (running) {
            tester.stop()
            _isRunning.value = false
            analytics.logEvent("test_stopped", mapOf("test_type" to _testType.value.name))
        } else {
            // Set before startTest so that an onFinished call made during start leaves the flag
            // false instead of being overwritten afterwards.
            _isRunning.value = true
            analytics.logEvent("test_started", mapOf("test_type" to _testType.value.name))
            // Each finished test is announced on events; the screen counts them for its ads.
            tester.startTest(_testType.value) { result ->
                _testResult.value = result
                _events.tryEmit(result.testType.name)
            }
        }
    }

    /** Hides the promo card without opening the store page. */
    fun dismissPromoDialog() {
        _showCard.value = false
        analytics.logEvent("sound_test_promo_dismissed", emptyMap())
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the engine whether or not a test is running.
        tester.stop()
    }
}
