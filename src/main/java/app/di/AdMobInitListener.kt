/*
 * Logs AdMob and each mediation adapter's initialisation state once the SDK reports completion,
 * then decides whether to preload an App Open ad. The preload happens only for non-premium users
 * and only when AdThrottle allows the App Open format. If no Activity has been created yet, a flag
 * is set on the manager instead of loading.
 */
package app.di

import android.util.Log
import ads.rewarded.SimpleAppOpenAdManager
import app.ads.throttle.AdThrottle
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.brisania.earphonemodeoffon.EarphoneModeOff

internal class AdMobInitListener(val owner: EarphoneModeOff) : OnInitializationCompleteListener {
        override fun onInitializationComplete(status: InitializationStatus) {
            Log.d("EarphoneModeOff", "AdMob initialized")
            for ((adapterClass, adapterStatus) in status.adapterStatusMap) {
                // substringAfterLast returns the whole string when no dot is found, so
                // "com.x.FooAdapter" logs as "FooAdapter" and a name without dots logs unchanged.
                Log.d("EarphoneModeOff", "Mediation adapter ${adapterClass.substringAfterLast('.', adapterClass)}: " +
                        "${adapterStatus.initializationState} (${adapterStatus.description})")
            }

            val strategy = owner.adStrategy.get()
            if (!strategy.premiumManager.isPremium.value) {
                if (AdThrottle.isAppOpenEnabled()) {
                    val appOpenAdManager = strategy.appOpenAdManager
                    // loadAd is called only when the manager reports an Activity exists; otherwise
                    // the request is recorded in deferredPreload instead.
                    if (appOpenAdManager.isActivityCreated) {
                        appOpenAdManager.loadAd()
                    } else {
                        // Defer the preload until an Activity exists.
                        appOpenAdManager.deferredPreload = true
                        Log.d(SimpleAppOpenAdManager::class.java.simpleName, "App Open preload deferred until an Activity exists")
                    }
                } else {
                    Log.d("HybridAdStrategy", "App Open preload skipped: format disabled in Remote Config")
                }
            }
        }
    }
