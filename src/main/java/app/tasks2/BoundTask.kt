/*
 * Packs several unrelated jobs into one Runnable and picks by kind how to cast target and
 * argument. Kind 0 fills a preference cache lazily, kind 1 runs a command on behalf of a serial
 * executor, and every other kind hands off to a static helper.
 */
package app.tasks2

import android.content.Context

import app.executor.SerialTaskExecutor

import com.inmobi.media.Ha_2

class BoundTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val cache = target as PreferenceCache
                val context = argument as Context?
                val preferences = cache.preferences
                // Opens the preferences only while none are cached, using private mode 0. A null
                // context leaves the cache unset.
                if (preferences == null && context != null) {
                    cache.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            1 -> {
                val command = target as Runnable
                val executor = argument as SerialTaskExecutor
                // finally schedules the next queued task even when the command throws.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            2 -> Ha_2.a(target as Ha_2, argument as String)
            else -> com.mbridge.msdk.config.component.info.provider.subprovider.e_2.b(
                target as com.mbridge.msdk.config.component.info.provider.subprovider.e_2,
                argument as com.mbridge.msdk.config.component.info.provider.listener.a_2
            )
        }
    }
}
