/*
 * Wraps a call to the app-open ad manager as a no-argument function, passing it the splash
 * activity and a SplashOpenAction built from the same strategy and navigation callback.
 */
package ads.hybrid

import app.actions2.SplashOpenAction
import onboarding.NavigationAction
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity

    class AppOpenShowAction(
        val strategy: HybridAdStrategy,
        val activity: SplashActivity,
        val callback: NavigationAction
    ) : () -> Unit {
        override fun invoke() {
            strategy.appOpenAdManager.showAdIfAvailable(
                activity,
                SplashOpenAction(activity, strategy, callback, 1)
            )
        }
    }
