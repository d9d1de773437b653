package app.premium.ui2

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit

object PromoScheduler {
    /**
     * Промо диалогты көрсету керек пе екенін тексереді; көрсетілетін болса, уақытын сақтайды.
     *
     * @param context Context
     * @param keyPrefix Көрсету мерзімін сақтау кілтінің префиксі
     * @param proPackage Орнатылғаны тексерілетін пакет аты
     * @return true — соңғы N күнде диалог көрсетілмеген; false — пакет орнатылған немесе жақында көрсетілген
     */
    fun shouldShowPromo(
        context: Context,
        keyPrefix: String,
        proPackage: String
    ): Boolean {
        // If the package has a launch intent, it counts as installed and no promo is shown or
        // recorded.
        if (context.packageManager.getLaunchIntentForPackage(proPackage) != null) return false
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val key = "${keyPrefix}_promo_last_shown"
        val now = System.currentTimeMillis()
        // A stored time later than now is treated as 0, so a clock moved back cannot block the promo
        // indefinitely.
        val last = prefs.getLong(key, 0L).takeIf { it <= now } ?: 0L
        var intervalDays = 3L
        try {
            val value = FirebaseRemoteConfig.getInstance().getValue("promo_dialog_interval_days")
            // Тек серверден келген мән ескеріледі
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                // Values below 1 are ignored, keeping the interval at least one day.
                value.asLong().takeIf { it >= 1L }?.let { intervalDays = it }
            }
        } catch (e: Exception) {
            // Мән алынбаса, әдепкі аралық қалады
        }
        val intervalMs = java.util.concurrent.TimeUnit.DAYS.toMillis(intervalDays)
        // Example: last shown 2 days ago with the default 3 days gives less than the interval, so the
        // result is false.
        if (now - last < intervalMs) return false
        // The time is saved before returning true, so each call that returns true starts a new
        // interval.
        prefs.edit().putLong(key, now).apply()
        return true
    }
}
