/*
 * Acts as the home screen and startup hub. onCreate stamps the creation time and launches a
 * coroutine that fetches A/B config, reads the segment profile and pushes user properties and
 * launch events through analyticsHelper. Meanwhile it restarts the floating status and audio
 * monitoring services from saved flags, restores auto-start and schedules a daily re-engagement
 * worker. The creation time feeds the usage time sent on each pause, and every resume runs an
 * update check through the launcher registered at construction.
 */
package com.brisania.earphonemodeoffon.feature.home

import app.premium.callbacks.MainActivityActionHandler
import ads.config.AdUnitProvider
import ads.hybrid.HybridAdStrategy
import analytics.facade.AnalyticsFacade
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import autostart.AutoStartHelper
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import com.brisania.earphonemodeoffon.service.ReEngagementWorker
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import analytics.ab.ABTestManager
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding2.OnboardingManager
import app.segmentation.UserSegmentationRepository
import app.monetization.SegmentationRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import tracking.ScreenTracker
import app.actions2.DeferredTask
import app.update.UpdateCheckHelper
import update.UpdateCheckListener
import app.settings2.MainViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var hybridAdStrategy: HybridAdStrategy
    @Inject lateinit var adManager: MainViewModel
    @Inject lateinit var userSegmentManager: SegmentationRepository
    @Inject lateinit var userSegmentManagerV2: UserSegmentationRepository
    @Inject lateinit var abTestManager: ABTestManager
    @Inject lateinit var adUnitResolver: AdUnitProvider
    @Inject lateinit var updateCheckViewModel: UpdateCheckHelper
    @Inject lateinit var onboardingManager: OnboardingManager
    @Inject lateinit var premiumViewModel: PremiumViewModelV2

    /**
     * Set once in onCreate; onPause subtracts it from the current time, so each pause reports time
     * since creation, not since the last resume.
     */
    var createdAtMillis: Long = 0L
    private val screenName: String = "main"
    override fun getPageName(): String = screenName

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; the result callback does nothing.
     */
    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdAtMillis = System.currentTimeMillis()
        ScreenTracker(this, "MainActivity")
        Log.d("MainActivity", "MainActivity onCreate")
        // Posting to the decor view runs the task only after the work already queued on the main
        // thread.
        window.decorView.post(DeferredTask(this, 4))

        lifecycleScope.launch {
            // Called before getVariant is read below.
            abTestManager.fetchAndActivateConfig()
            val profile = userSegmentManagerV2.getCurrentSegmentProfile()
            with(analyticsHelper) {
                val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                // A random UUID is made and saved only when none is stored, so the same pseudo ID
                // is reused on later launches.
                val pseudoId = prefs.getString("analytics_pseudo_id", null) ?: run {
                    java.util.UUID.randomUUID().toString().also {
                        prefs.edit().putString("analytics_pseudo_id", it).apply()
                    }
                }
                this.sink?.recordScreen(pseudoId)

                // Joins sorted segment names with commas, stopping at the first one that would
                // push the text past 36 characters; later names are dropped even if shorter.
                // Example: churn_risk gives 10, ",new_user" makes 19, ",power_user" makes 30, and
                // a following ",weekend_listener" would make 47, so it is cut.
                val segText = buildString {
                    var segs = profile.segments.map { it.name }
                    for (s in segs.sorted()) {
                        val sep = if (isNotEmpty()) "," else ""
                        val candidate = "$sep$s"
                        if (length + candidate.length > 36) break
                        append(candidate)
                    }
                }
                setUserProperty("user_segment", segText)
                setUserProperty("is_premium", profile.isPremium.toString())
                setUserProperty("days_since_install", profile.daysSinceInstall.toString())
                setUserProperty("session_count", profile.sessionCount.toString())
                setUserProperty("pricing_variant", abTestManager.getVariant())
                // Cached after the first lookup; falls back to "control"
                val adVariant = adPlacementVariant ?: run {
                    var variant = "control"
                    try {
                        val value = FirebaseRemoteConfig.getInstance().getValue("ad_placement_variant")
                        if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) variant = value.asString().take(40)
                    } catch (_: Exception) { }
                    adPlacementVariant = variant
                    variant
                }
                setUserProperty("ad_placement_variant", adVariant)
                setUserProperty("ad_units_variant", adUnitResolver.variant())

                logEvent("app_opened", mapOf(
                    "segments"           to profile.segments.joinToString(),
                    "days_since_install" to profile.daysSinceInstall,
                    "session_count"      to profile.sessionCount,
                    "is_premium"         to profile.isPremium,
                    "pricing_variant"    to abTestManager.getVariant()
                ))
                // Incremented on each onCreate, so a recreated activity, as after a rotation,
                // counts as another launch.
                val launchCount = onboardingManager.incrementLaunchCount()
                logEvent("app_launched", mapOf("launch_count" to launchCount))
            }
        }

        // Set only when a profile with a non-null segment exists; this runs right away on the main
        // thread, outside the coroutine above.
        AnalyticsFacade.userProfile?.segment?.let { seg ->
            analyticsHelper.setUserProperty("v4_segment", seg)
        }

        val prefs = getSharedPreferences("fix_settings", MODE_PRIVATE)
        // Restart the floating widget if it was enabled; turn it off when overlay permission is gone
        if (prefs.getBoolean("floating_widget_enabled", false) && Settings.canDrawOverlays(this)) {
            val intent = Intent(this, FloatingStatusService::class.java).apply { action = "START_FLOATING_STATUS" }
            // On Android O and later a foreground start is used; any failure is swallowed so
            // onCreate continues, and the flag stays on so the next launch tries again.
            try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent) } catch (_: Exception) {}
        } else if (prefs.getBoolean("floating_widget_enabled", false)) {
            // The flag is cleared only when overlay permission is missing, so the widget stays off
            // until turned on again.
            prefs.edit { putBoolean("floating_widget_enabled", false) }
        }

        // Restart audio monitoring if it was enabled
        if (prefs.getBoolean("monitoring_enabled", false)) {
            val intent = Intent(this, AudioMonitoringService::class.java).apply { action = "START_MONITORING" }
            try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent) } catch (_: Exception) {}
        }

        val appPrefs = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        if (appPrefs.getBoolean("auto_start_enabled", false)) {
            // Runs on the IO dispatcher, off the main thread, and is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                AutoStartHelper.restore(this@MainActivity)
            }
        }

        // ── Re-engagement: record this open, schedule a daily check ──
        getSharedPreferences("re_engagement_prefs", Context.MODE_PRIVATE)
            .edit { putLong("last_app_open_ms", System.currentTimeMillis()) }

        // With KEEP an existing schedule is left as is, so the one-day initial delay counts from
        // the first enqueue and daily opens do not push it back.
        PeriodicWorkRequest.Builder(ReEngagementWorker::class.java, 1L, TimeUnit.DAYS)
            .setInitialDelay(1L, TimeUnit.DAYS)
            .build()
            .let { workRequest ->
                WorkManager.getInstance(this)
                    .enqueueUniquePeriodicWork("re_engagement_check", ExistingPeriodicWorkPolicy.KEEP, workRequest)
            }

        MainActivityActionHandler(this, 2).invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("MainActivity", "MainActivity onDestroy")
        // Cleanup runs only when the activity is truly finishing, not when it is destroyed for a
        // configuration change.
        if (isFinishing) {
            hybridAdStrategy.cleanup()
        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            // Example: created at 0 ms, paused at 60000 ms, then paused again at 150000 ms reports
            // 60000 and then 150000.
            userSegmentManager.trackUsageTime(System.currentTimeMillis() - createdAtMillis)
        }
        if (AnalyticsFacade.initialized) AnalyticsFacade.onBackground()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onBackground in onPause; both calls are skipped until the facade is
        // initialized.
        if (AnalyticsFacade.initialized) AnalyticsFacade.sessionManager.getOrResolve()
        Log.d("MainActivity", "MainActivity onResume")
        // Runs on every resume, handing any update flow to the launcher registered at
        // construction.
        updateCheckViewModel.checkForUpdate(this, activityResultLauncher)
    }

    override fun onStop() {
        super.onStop()
        Log.d("MainActivity", "MainActivity onStop")
    }

    /**
     * LaunchedEffect keyed on Unit registers the success listener once per entry into composition,
     * tied to this activity's lifecycle, then sets the local flag; the toast shows when that flag
     * and the view model's updateError are both true.
     */
    @Composable
    fun UpdateCheckScreen(viewModel: UpdateCheckHelper) {
        val updateCheckError = remember { mutableStateOf(false) }
        val isError = viewModel.updateError.value

        LaunchedEffect(Unit) {
            viewModel.updateManager.appUpdateInfo
                .addOnSuccessListener(
                    this@MainActivity,
                    UpdateCheckListener(viewModel, this@MainActivity, activityResultLauncher)
                )
            updateCheckError.value = true
        }

        if (updateCheckError.value && isError) {
            Toast.makeText(this@MainActivity, getString(R.string.update_check_error), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The ad placement variant, looked up once per process and kept for later launches. */
        private var adPlacementVariant: String? = null
    }
}
