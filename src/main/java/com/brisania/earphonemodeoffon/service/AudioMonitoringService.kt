package com.brisania.earphonemodeoffon.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.audio.routing.AudioRouteController
import app.floating.FloatingInjector
import app.floating.premiumMonitoring
import app.floating.reapplySpeaker
import app.floating.startMonitoring
import app.hilt.inject.ServiceComponentManager
import app.monetization.SegmentationRepository
import app.premium.AudioStateManager
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.notifications.AudioSwitchReceiver
import com.galtafen.core.monetization.premium.PremiumManagerV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Foreground service that watches the audio route (auto-fix). When audio gets held on the earpiece
 * it posts notification 2003 with the FIX actions that AudioSwitchReceiver handles; while
 * force_speaker_active is set it keeps the loudspeaker route applied.
 * START_MONITORING starts it, STOP_MONITORING or stopService ends it.
 */
class AudioMonitoringService : Service() {

    lateinit var premiumManager: PremiumManagerV2
    lateinit var audioStateManager: AudioStateManager
    lateinit var audioRouteTracker: AudioRouteController
    lateinit var segmentationRepositoryV2: SegmentationRepository

    /** The "fix_settings" prefs (force_speaker_active, monitoring_enabled). */
    @JvmField var preferences: SharedPreferences? = null

    /**
     * Lazy, so the audio service is looked up on first use, after the service has its context.
     */
    val audioManager: AudioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    /**
     * SupervisorJob, so a failing child does not cancel its siblings; onDestroy cancels the whole
     * scope.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var monitoringJob: Job? = null
    private var reapplyJob: Job? = null

    /**
     * Injection first, so the lateinit fields are set before anything reads them; the prefs wait
     * for onCreate because the service has no context at construction.
     */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as FloatingInjector)
            .injectAudioMonitoringService(this)
        super.onCreate()
        preferences = getSharedPreferences("fix_settings", Context.MODE_PRIVATE)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY, so the system does not recreate a service that was asked to stop.
        if (intent?.action == "STOP_MONITORING") {
            stopSelf()
            return START_NOT_STICKY
        }
        startSpecialUseForeground(NOTIFICATION_ID, R.string.monitoring_title, R.string.monitoring_text)
        // Repeated start commands reuse the running jobs rather than launching a second set.
        if (monitoringJob == null) {
            monitoringJob = serviceScope.launch {
                launch { startMonitoring(this@AudioMonitoringService) }
                launch { premiumMonitoring(this@AudioMonitoringService) }
            }
        }
        // If the process is killed, the system recreates the service with a null intent, which
        // this method treats as a start.
        return START_STICKY
    }

    /**
     * Turns monitoring off in the saved settings, so it is not restored on the next start, and
     * tells the switch screen (PremiumNavigator) that it is off.
     */
    fun disableMonitoring() {
        preferences?.edit()?.putBoolean("monitoring_enabled", false)?.apply()
        // setPackage limits the broadcast to this app's own receivers.
        sendBroadcast(Intent("MONITORING_STATE_CHANGED").setPackage(packageName).putExtra("enabled", false))
    }

    /** Keeps the loudspeaker route applied while force_speaker_active stays set. */
    private fun startSpeakerReapply() {
        // A running reapply loop is kept; a finished or cancelled one is replaced.
        if (reapplyJob?.isActive == true) return
        reapplyJob = serviceScope.launch { reapplySpeaker(this@AudioMonitoringService) }
    }

    /** Offers the FIX actions: two ways to move audio to the speaker, or keep the earphone. */
    private fun postFixNotification() {
        // Explicit, immutable broadcasts to AudioSwitchReceiver, with one request code per action
        // (1 to 3).
        fun action(action: String, requestCode: Int): PendingIntent = PendingIntent.getBroadcast(
            this, requestCode,
            Intent(this, AudioSwitchReceiver::class.java).setAction(action),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(this, getString(R.string.channel_monitor_id))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.fix_notification_title))
            .setContentText(getString(R.string.fix_notification_text))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .addAction(0, getString(R.string.fix_action_v1), action("com.brisania.earphonemodeoffon.FIX_V1", 1))
            .addAction(0, getString(R.string.fix_action_v2), action("com.brisania.earphonemodeoffon.FIX_V2", 2))
            .addAction(0, getString(R.string.fix_action_keep_earphone), action("com.brisania.earphonemodeoffon.KEEP_EARPHONE", 3))
            .build()
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed id, so a new FIX notification replaces the one still shown.
        nm.notify(FIX_NOTIFICATION_ID, notification)
    }

    override fun onDestroy() {
        serviceScope.cancel()
        monitoringJob = null
        super.onDestroy()
    }

    companion object {
        /**
         * Id of the foreground notification; it differs from FIX_NOTIFICATION_ID so the FIX notice
         * does not replace it.
         */
        const val NOTIFICATION_ID = 2002
        /** The FIX notification; AudioSwitchReceiver cancels it after an action. */
        const val FIX_NOTIFICATION_ID = 2003

        @JvmStatic
        fun forceSpeakerRoute(service: AudioMonitoringService) {
            service.audioRouteTracker.reapply()
        }

        /**
         * With force_speaker_active set the speaker route is re-applied and kept; otherwise audio
         * held on the earpiece gets the FIX notification.
         */
        suspend fun onAudioStateChanged(service: AudioMonitoringService, state: AudioStateManager.AudioState) {
            // force_speaker_active takes priority: while it is set, no FIX notification is posted,
            // whatever the state.
            if (service.preferences?.getBoolean("force_speaker_active", false) == true) {
                app.floating.onAudioStateChanged(service)
                service.startSpeakerReapply()
            } else if (state == AudioStateManager.AudioState.FORCED_HANDHELD) {
                service.postFixNotification()
            }
        }
    }
}
