package screens

import R.N1_2

import ads.LandscapeAdContentCallback
import ads.LandscapePaidEventListener

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import c0.r0_2

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature

import player.AdFinishedCallback

// Runs one of several actions, selected by kind.
class DeferredAction(
    val owner: Any?,
    val context: Any?,
    val payload: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val payload2 = payload
        val activeOwner = owner
        val contextOwner = context
        // Each kind casts owner, context and payload to different types; a mismatched kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val state = activeOwner as N1_2
                // When the check passes, the setup coroutine is launched on the scope instead of
                // finishing the activity.
                if (state.a.c()) {
                    I.g_2.e(
                        contextOwner as Pc.c_2, null, null,
                        AwaitSetupLambda(state), 3
                    )
                } else {
                    (payload2 as TroubleshootingGuideActivity).finish()
                }
            }
            1 -> {
                val activity = activeOwner as PlayerActivity
                // A finishing or destroyed activity gets no ad and no callback at all.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val adManager = activity.landscapeAdManager
                    val onAdFinished = AdFinishedCallback(activity, payload2 as (Boolean) -> Unit)
                    val placementTag = contextOwner as String
                    // With no ad ready, a reload is requested and the caller is told false at once
                    // so its flow continues.
                    if (!adManager.isAdReady()) {
                        Log.d("LandscapeAdManager", "showAd: no landscape ad ready, skipping")
                        adManager.preloadAd()
                        onAdFinished.invoke(false)
                    } else {
                        val interstitialAd = adManager.interstitialAd
                        if (interstitialAd != null) {
                            Log.d("LandscapeAdManager", "Showing AdMob landscape interstitial")
                            // Listeners are attached before show so paid and dismissal events for
                            // this display are not missed.
                            interstitialAd.setOnPaidEventListener(
                                LandscapePaidEventListener(adManager, placementTag, interstitialAd)
                            )
                            interstitialAd.setFullScreenContentCallback(
                                LandscapeAdContentCallback(adManager, onAdFinished, placementTag)
                            )
                            interstitialAd.setImmersiveMode(true)
                            interstitialAd.show(adManager.activity)
                        } else {
                            // Ready but with no interstitial object, the fallback path handles
                            // display and the finished callback.
                            adManager.showFallbackAd(placementTag, onAdFinished)
                        }
                    }
                }
            }
            2 -> {
                // The callback receives the current state value before the guide activity is
                // started.
                val value = (payload2 as r0_2<*>).value as Boolean
                (activeOwner as (Boolean) -> Unit)(value)
                val launchContext = contextOwner as Context
                launchContext.startActivity(
                    Intent(launchContext, TroubleshootingGuideActivity::class.java)
                )
            }
            else -> {
                // The ad dialog is dismissed after the purchase flow is requested, whatever its
                // result.
                val viewModel = activeOwner as PremiumViewModelV2
                viewModel.purchaseFeature(contextOwner as Activity, payload2 as PremiumFeature)
                viewModel.dismissAdDialog()
            }
        }
    }
}
