/*
 * Hosts the music player. It asks for permission to read audio, loads the library, and routes
 * every next, previous or track selection through an ad gate before passing it to the audio view
 * model. Each player callback records one pending action and raises showAd. ShowAd then composes
 * and runs ShowAdCoroutine, which either continues at once or first shows an interstitial or the
 * rewarded offer dialog. The gate's counters and flags live on the activity so that
 * ShowAdCoroutine can read and change them, and three of them are saved to and restored from the
 * instance state bundle.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import android.os.Build
import android.os.Bundle
import android.util.Log
import ads.hybrid.HybridAdStrategy
import app.audio.PlayerEvent
import app.audio.AudioViewModel
import app.adaptive.rememberDimens
import app.engagement.FirebaseViewModel
import app.dravozo.ui.InAppViewModel
import app.promo.CrossPromoDialog
import offers.RewardedOfferDialog
import player.MusicPlayerScreen
import analytics.facade.AnalyticsFacade
import app.ads.throttle.AdThrottle
import tracking.ScreenTracker
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.getValue
import app.musicplayer.callbacks.AdRewardStepCallback
import app.premium.ui2.DrawOrDismissLambda
import app.premium.ui2.PromoActionDispatcher
import app.premium.ui2.ServiceActionTask

/**
 * Music Player screen. Song plays are gated by interstitial ads and a one-time
 * rewarded offer unless the user is premium or in an ad-free session.
 */
@AndroidEntryPoint
class MusicPlayerActivity : Hilt_MusicPlayerActivity() {

    /**
     * ShowAdCoroutine uses this as the interstitial placement and as the key for the remote
     * show-every frequency, so changing it changes which frequency applies.
     */
    public override fun getPageName(): String = "music_player"

    @Inject lateinit var audioViewModel: AudioViewModel
    @Inject lateinit var firebaseViewModel: FirebaseViewModel
    @Inject lateinit var inAppViewModel: InAppViewModel
    @Inject lateinit var hybridAdStrategy: HybridAdStrategy
    @Inject lateinit var premiumViewModel: PremiumViewModelV2

    /**
     * Counts the plays that reached the ad gate without a premium, unlock or ad-free bypass.
     * ShowAdCoroutine increments it before deciding on an ad, and it survives recreation through
     * the saved bundle.
     */
    internal var adCount = 0
    /**
     * Holds the continuation while the rewarded offer dialog is up: it resumes audio if audio had
     * been playing, then runs the waiting player action. The dialog's two non-accepting callbacks
     * invoke it and then clear it, so it cannot fire twice.
     */
    var adCallback: (() -> Unit)? = null
    /**
     * When true, ShowAdCoroutine proceeds at once with no ad and no count. It is set from the
     * saved bundle or from the ad-free session extra.
     */
    @JvmField internal var skipAllAds = false
    /**
     * Limits the rewarded offer to at most one appearance. It is saved in the bundle, so
     * recreating the activity does not offer it again.
     */
    internal var rewardedOfferShown = false
    /**
     * Records whether audio was playing just before an ad or the offer paused it. The dismissal
     * paths toggle PlayPause back only when this is true.
     */
    @JvmField internal var wasAudioEnabled = false

    /**
     * Drives the rewarded offer dialog in Content: ShowAdCoroutine sets it true and the dialog's
     * callbacks set it false.
     */
    val interstitialVisible = mutableStateOf(false)

    /**
     * Offer tier, 1 or 2, chosen by ShowAdCoroutine from the library size and passed to both the
     * dialog and the rewarded step callback.
     */
    internal val adSongCountState = mutableIntStateOf(0)

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun Content() {
        val dimens = rememberDimens()
        // READ_MEDIA_AUDIO applies from API 33; older releases read audio under
        // READ_EXTERNAL_STORAGE.
        val permissionState = if (Build.VERSION.SDK_INT >= 33) {
            rememberPermissionState("android.permission.READ_MEDIA_AUDIO")
        } else {
            rememberPermissionState("android.permission.READ_EXTERNAL_STORAGE")
        }
        // Keyed on Unit, so the request launches once when Content first composes; later attempts
        // go through the rationale button.
        LaunchedEffect(Unit) {
            permissionState.launchPermissionRequest()
        }
        if (permissionState.status.isGranted) {
            // Runs when the granted branch first enters composition, so the library loads right
            // after permission is granted and not before.
            LaunchedEffect(Unit) {
                audioViewModel.loadAudioFiles()
            }
            // Show recommendation bottom sheet if queued
            val showRecommendation = remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                // Reads the premium value only once, so a later change in premium status neither
                // hides nor reopens the dialog.
                showRecommendation.value = !premiumViewModel.isPremium.value
            }
            if (showRecommendation.value) {
                val storeUrl = "https://play.google.com/store/apps/details?id=com.example.musicplayer"
                CrossPromoDialog(
                    stringResource(2131886848),
                    stringResource(2131886154),
                    "\uD83C\uDFB5",
                    storeUrl,
                    { showRecommendation.value = false },
                    PromoActionDispatcher(2, this, showRecommendation)
                )
            }

            // Player action waiting for the ad gate to finish
            val showAd = remember { mutableStateOf(false) }
            // Exactly one of the three pending flags is true while showAd is set, because each
            // player callback sets its own flag and clears the other two. pendingIndex is read
            // only when pendingSelect is the flag that is set.
            val pendingSelect = remember { mutableStateOf(false) }
            val pendingNext = remember { mutableStateOf(false) }
            val pendingPrevious = remember { mutableStateOf(false) }
            val pendingIndex = remember { mutableIntStateOf(-1) }

            if (interstitialVisible.value) {
                LaunchedEffect(Unit) {
                    // Pauses again when the dialog appears, but only if audio was playing before
                    // the gate and is still playing now.
                    if (wasAudioEnabled && audioViewModel.isPlaying()) {
                        audioViewModel.onEvent(PlayerEvent.PlayPause)
                    }
                }
                RewardedOfferDialog(
                    adSongCountState.intValue,
                    "\uD83C\uDFB5",
                    {
                        // Taking the offer starts its rewarded ads; skipAllAds turns on for the
                        // rest of this activity only once all of them are watched, and the waiting
                        // play runs when the chain ends.
                        interstitialVisible.value = false
                        hybridAdStrategy.showRewardedAd(
                            this, "music_skip_1",
                            AdRewardStepCallback(1, adSongCountState.intValue, this, DrawOrDismissLambda(this, 1))
                        )
                    },
                    {
                        // Both non-accepting callbacks hide the dialog and run the parked
                        // continuation, so declining the offer still resumes audio and performs
                        // the waiting action.
                        interstitialVisible.value = false
                        adCallback?.invoke()
                        adCallback = null
                    },
                    {
                        interstitialVisible.value = false
                        adCallback?.invoke()
                        adCallback = null
                    }
                )
            }

            // ShowAd leaves composition when showAd turns false, so each new true value composes
            // it afresh and its LaunchedEffect runs the gate again for that action.
            if (showAd.value) {
                ShowAd {
                    showAd.value = false
                    // Only one flag is ever set, so this order never has to pick between two. All
                    // three are cleared afterwards so a stale flag cannot replay at the next gate.
                    when {
                        pendingNext.value -> audioViewModel.onEvent(PlayerEvent.NextClick)
                        pendingSelect.value -> audioViewModel.onEvent(PlayerEvent.SelectedAudioChange(pendingIndex.intValue))
                        pendingPrevious.value -> audioViewModel.onEvent(PlayerEvent.PreviousClick)
                    }
                    pendingNext.value = false
                    pendingSelect.value = false
                    pendingPrevious.value = false
                }
            }

            val uiState by audioViewModel.uiState.collectAsState()
            // The branches are checked in order: loading wins over error, error wins over an empty
            // library, and the player shows only with a non-empty list.
            when {
                uiState.isLoading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(dimens.iconXl).padding(dimens.spacingSm),
                            color = Color.White
                        )
                    }
                }
                uiState.hasError -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(stringResource(2131886849))
                    }
                }
                uiState.audioFiles.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            modifier = Modifier.padding(dimens.spacingLg),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painterResource(2131231337),
                                contentDescription = null,
                                modifier = Modifier.size(dimens.iconXl),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                            )
                            Spacer(Modifier.size(dimens.spacingMd))
                            Text(
                                stringResource(2131886865),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleLarge
                            )
                            Spacer(Modifier.size(dimens.spacingSm))
                            Text(
                                stringResource(2131886864),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
                else -> {
                    // Volume changes go straight to the view model. Next, select and previous only
                    // record a pending action and raise showAd, leaving playback to the gate's
                    // completion.
                    MusicPlayerScreen(
                        audioViewModel.volume,
                        { audioViewModel.volume = it },
                        audioViewModel.isPlaying(),
                        audioViewModel.currentAudio,
                        uiState.audioFiles,
                        {
                            pendingNext.value = true
                            pendingSelect.value = false
                            pendingPrevious.value = false
                            showAd.value = true
                        },
                        { audio ->
                            pendingIndex.intValue = audioViewModel.getAudioFiles().indexOf(audio)
                            // pendingIndex comes from indexOf on the view model's current list, so
                            // it is the first matching position, or -1 if the track is not in that
                            // list.
                            pendingSelect.value = true
                            pendingNext.value = false
                            pendingPrevious.value = false
                            showAd.value = true
                        },
                        {
                            pendingPrevious.value = true
                            pendingNext.value = false
                            pendingSelect.value = false
                            showAd.value = true
                        },
                        firebaseViewModel,
                        inAppViewModel,
                        hybridAdStrategy
                    )
                }
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painterResource(2131231342),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error
                )
                Text(
                    stringResource(2131886866),
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold
                )
                // The retry button appears only when the system reports that a rationale should be
                // shown; otherwise the screen shows just the error icon and text.
                if (permissionState.status.shouldShowRationale) {
                    Spacer(Modifier.size(8.dp))
                    Button(
                        onClick = { permissionState.launchPermissionRequest() },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.errorContainer)
                    ) {
                        Text("Grant Permission")
                    }
                }
            }
        }
    }

    @Composable
    fun ShowAd(onAdComplete: () -> Unit) {
        // isPremium is passed as a State so that ShowAdCoroutine reads its current value; the
        // feature unlock is read once each time ShowAd composes.
        val isPremium = premiumViewModel.isPremium.collectAsState()
        val featureUnlocked = premiumViewModel.isFeatureUnlocked(PremiumFeature.MUSIC_PLAYER)
        LaunchedEffect(Unit) {
            ShowAdCoroutine(featureUnlocked, this@MusicPlayerActivity, onAdComplete, isPremium)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker(this, "MusicPlayerActivity")
        Log.d("MusicPlayerActivity", "MusicPlayerActivity onCreate")
        try {
            if (AnalyticsFacade.isInitialized) {
                AnalyticsFacade.trackFeatureUsage("feature_used", "music_player")
            }
        } catch (e: Exception) {
            Log.e("FeatureTracker", "Track failed: ${e.message}")
        }
        // Restored before the intent check, so an ad-free session extra still forces skipAllAds on
        // even if the bundle held false.
        savedInstanceState?.let {
            adCount = it.getInt("music_ad_count", 0)
            skipAllAds = it.getBoolean("music_skip_all_ads", false)
            rewardedOfferShown = it.getBoolean("music_rewarded_offer_shown", false)
        }
        // Ad Free Session — check intent
        if (intent.getBooleanExtra("extra_ad_free_session", false)) {
            skipAllAds = true
        }
        // Pre-load rewarded ad for instant show
        if (!AdThrottle.getRemoteBoolean("ad_rewarded_lazy_load", true)) {
            hybridAdStrategy.preloadRewardedAd()
        }
        // The content: ScaffoldHostLambda, the scaffold with the top bar, the drawer and Content().
        ServiceActionTask(this, 4).invoke()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys match those read in onCreate. adCallback, wasAudioEnabled and the compose
        // states are not saved, so a recreated activity starts with the offer dialog closed.
        outState.putInt("music_ad_count", adCount)
        outState.putBoolean("music_skip_all_ads", skipAllAds)
        outState.putBoolean("music_rewarded_offer_shown", rewardedOfferShown)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the activity merely goes to the background.
        audioViewModel.saveLastPlaybackState()
        Log.d("MusicPlayerActivity", "MusicPlayerActivity onStop")
        // songs_played reports adCount, which counts only the plays that went through the ad gate
        // without a bypass.
        analyticsHelper.logEvent("music_player_session_end", mapOf("songs_played" to adCount))
        try {
            if (AnalyticsFacade.isInitialized) {
                AnalyticsFacade.trackFeatureUsage("feature_used", "music_session_end")
            }
        } catch (e: Exception) {
            Log.e("FeatureTracker", "Track failed: ${e.message}")
        }
    }

}
