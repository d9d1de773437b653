package ads

import ads.config.AdUnitProvider
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.di.appComponent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The old screens' ads: an AdMob banner of the install's unit in their ad container, and an
 * interstitial between actions through the app's HybridAdStrategy (no ad for premium users or
 * without a fill; the action then runs at once).
 */
class AdManager(private val activity: Activity) {
    private val component = activity.appComponent
    private var banner: AdView? = null

    fun loadBanner(container: View?) {
        // A null container, or one that is not a ViewGroup, gets no banner and no request.
        if (container !is ViewGroup) return
        val view = AdView(activity)
        view.setAdSize(AdSize.BANNER)
        view.setAdUnitId(component.adConfig.get().getAdUnitId(AdUnitProvider.AdFormat.BANNER))
        view.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("AdManager", "banner not loaded: ${loadAdError.message}")
            }
        })
        container.addView(view)
        view.loadAd(AdRequest.Builder().build())
        // Kept so pause, resume and destroy reach the banner most recently loaded.
        banner = view
    }

    /** With [show], [action] runs once the interstitial has closed, or at once if none shows. */
    fun showInterstitial(show: Boolean, action: () -> Unit) {
        // action() returns Unit, so the action runs at once and no interstitial is requested.
        if (!show) return action()
        component.adController.get().showInterstitial(activity, activity.javaClass.simpleName) { action() }
    }

    fun pause() {
        banner?.pause()
    }

    fun resume() {
        banner?.resume()
    }

    /** The banner is paused and resumed with the screen; starting and stopping change nothing. */
    fun start() {}

    fun stop() {}

    /** [finishing] as the screen gives it; the banner is let go either way. */
    fun destroy(finishing: Boolean) {
        banner?.destroy()
        // Cleared so a pause or resume after destroy does nothing.
        banner = null
    }
}
