package onboarding

import com.brisania.earphonemodeoffon.feature.splash.SplashActivity

/**
 * No-arg navigation action; [kind] picks what it does. Kind 2: the splash leaves for the next
 * screen (SplashActivity.navigateToMain). The splash hands it on as the end of its app-open ad
 * flow (after the ad, without an ad, or when the pre-show dialog is dismissed).
 */
class NavigationAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as SplashActivity).navigateToMain()
            else -> throw IllegalArgumentException("NavigationAction kind $kind")
        }
    }
}
