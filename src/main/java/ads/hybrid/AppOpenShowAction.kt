package ads.hybrid

import app.onboarding.OnboardingCallback
import app.splash.AfterAppOpenAction
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity

    class AppOpenShowAction(
        val strategy: HybridAdStrategy,
        val activity: SplashActivity,
        val callback: OnboardingCallback
    ) : () -> Unit {
        /**
         * The follow-up action is passed into showAdIfAvailable, so the onboarding callback is
         * left to that action.
         */
        override fun invoke() {
            strategy.appOpenAdManager.showAdIfAvailable(
                activity,
                AfterAppOpenAction(activity, strategy, callback, 1)
            )
        }
    }
