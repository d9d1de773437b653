/*
 * Packs four unrelated actions behind one no-argument function. The kind number picks the branch,
 * and the three untyped fields are cast to whatever that branch needs. Kind 0 closes an open
 * drawer or finishes the activity, 1 shows a landscape ad from the player, and 2 passes on a
 * switch value and opens the troubleshooting guide. Any other kind buys a premium feature. A kind
 * paired with the wrong arguments fails with a class-cast exception when invoked, not when built.
 */
package screens

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ads.rewarded.LandscapeAdPaidListener
import ads.rewarded.LandscapeFullScreenCallback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log


import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature

import app.player.ui.AdDismissedListener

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
        // Each branch reads the fields differently; for example, kind 1 expects a PlayerActivity
        // as owner, a String tag as context and a (Boolean) -> Unit callback as payload.
        when (kind) {
            0 -> {
                val state = activeOwner as ScaffoldState
                // An open drawer is closed (on the scope) instead of finishing the activity.
                if (state.drawerState.isOpen) {
                    (contextOwner as CoroutineScope).launch(
                        block = AwaitSetupLambda(state)
                    )
                } else {
                    (payload2 as Activity).finish()
                }
            }
            1 -> {
                val activity = activeOwner as PlayerActivity
                // A finishing or destroyed player skips the whole branch, so the callback is not
                // invoked at all in that case.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val adManager = activity.landscapeAdManager
                    val onAdFinished = AdDismissedListener(activity, payload2 as (Boolean) -> Unit)
                    val placementTag = contextOwner as String
                    // With no ad ready, loading is started and the callback gets false at once, so
                    // the caller does not wait on an ad that will not appear.
                    if (!adManager.isReady()) {
                        Log.d("LandscapeAdManager", "showAd: no landscape ad ready, skipping")
                        adManager.loadAll()
                        onAdFinished.invoke(false)
                    } else {
                        val interstitialAd = adManager.admobAd
                        // A loaded interstitial is shown directly on the manager's activity, with
                        // paid-event and full-screen callbacks tied to the placement tag; without
                        // one, the manager's own show path gets the tag and callback.
                        if (interstitialAd != null) {
                            Log.d("LandscapeAdManager", "Showing AdMob landscape interstitial")
                            interstitialAd.setOnPaidEventListener(
                                LandscapeAdPaidListener(adManager, placementTag, interstitialAd)
                            )
                            interstitialAd.setFullScreenContentCallback(
                                LandscapeFullScreenCallback(adManager, onAdFinished, placementTag)
                            )
                            interstitialAd.setImmersiveMode(true)
                            interstitialAd.show(adManager.activity)
                        } else {
                            adManager.show(placementTag, onAdFinished)
                        }
                    }
                }
            }
            2 -> {
                // The state is read once and handed to the owner callback before the guide opens;
                // a non-Boolean value throws here.
                val value = (payload2 as MutableState<*>).value as Boolean
                (activeOwner as (Boolean) -> Unit)(value)
                val launchContext = contextOwner as Context
                launchContext.startActivity(
                    Intent(launchContext, TroubleshootingGuideActivity::class.java)
                )
            }
            else -> {
                // The purchase is started before the ad dialog is dismissed.
                val viewModel = activeOwner as PremiumViewModelV2
                viewModel.purchaseFeature(contextOwner as Activity, payload2 as PremiumFeature)
                viewModel.dismissAdDialog()
            }
        }
    }
}
