/*
 * Entry activity for video playback. onCreate constructs a ScreenTracker, logs a feature-use event
 * when AnalyticsFacade is initialized, and then hands control to a SwitchAction built with kind 3;
 * it sets no content itself. VideoPermissionContent is a composable gate that requests the
 * video-read permission for the running platform level and renders its content only once that
 * permission is granted. onStop reports the session end twice, once through analyticsHelper and
 * once through AnalyticsFacade. The AnalyticsFacade call is wrapped so a tracking exception is
 * logged as a warning rather than thrown.
 */
package com.brisania.earphonemodeoffon.feature.videoplayer

import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

import com.galtafen.core.monetization.premium.PremiumViewModelV2

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import analytics.facade.AnalyticsFacade

import app.actions2.SwitchAction

import app.dravozo.ui.InAppViewModel

import app.engagement.FirebaseViewModel

import tracking.ScreenTracker

import ads.hybrid.HybridAdStrategy

import app.adaptive.currentDimens

import com.brisania.earphonemodeoffon.R

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity(){
    private val screenName = "video_player"
    override fun getPageName(): String = screenName

    @Inject lateinit var firebaseViewModel: FirebaseViewModel
    @Inject lateinit var hybridAdStrategy: HybridAdStrategy
    @Inject lateinit var inAppViewModel: InAppViewModel
    @Inject lateinit var premiumViewModel: PremiumViewModelV2

    /**
     * Sent as videos_watched in the session-end event; nothing in this class changes it.
     */
    private val videosWatched = 3
    companion object {
        const val INITIAL_VALUE = 0
    }

    // Shows the content once video read access is granted, otherwise a permission prompt
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun VideoPermissionContent(
        content: @Composable () -> Unit
    ){
        val dimensions = currentDimens()
        // From API 33, storage reads are split into per-media permissions, so READ_MEDIA_VIDEO is
        // requested there and READ_EXTERNAL_STORAGE on older versions.
        val permissionState = if (Build.VERSION.SDK_INT >= 33) {
            rememberPermissionState("android.permission.READ_MEDIA_VIDEO")
        }else{
            rememberPermissionState("android.permission.READ_EXTERNAL_STORAGE")
        }
        // Keyed on Unit, the system dialog is launched once when this composable enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            permissionState.launchPermissionRequest()
        }
        // The permission status is observable state, so a grant in the dialog recomposes this
        // branch and swaps the prompt for the content.
        if (permissionState.status.isGranted){
            content()
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(2131231342),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error
                )
                Text(
                    text = stringResource(2131886866),
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold
                )
                // shouldShowRationale is true only after a denial that was not permanent. A
                // first-time or permanently denied request therefore shows only the icon and
                // message, without the retry button.
                if (permissionState.status.shouldShowRationale) {
                    Spacer(modifier = Modifier.height(dimensions.sectionSpacing))
                    Button(
                        onClick = { permissionState.launchPermissionRequest() },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.errorContainer)
                    ) {
                        Text(text = "Grant Permission")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built with this activity and a class label; the instance is not kept in a field.
        ScreenTracker(this, "VideoPlayerActivity")
        Log.d("VideoPlayerActivity", "VideoPlayerActivity onCreate")

        try { if (AnalyticsFacade.initialized) AnalyticsFacade.trackEvent("feature_used", "video_player") }
        catch (e: Exception) { Log.w("GaltafenTracker", "Track failed: ${e.message}") }

        // Kind 3 is invoked immediately, so whatever screen follows is driven by SwitchAction
        // rather than by this onCreate.
        SwitchAction(this, 3).invoke()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        Log.d("VideoPlayerActivity", "VideoPlayerActivity onStop")
        // Sends the fixed videosWatched value under video_player_session_end each time the
        // activity stops, including stops that do not end the activity.
        analyticsHelper.logEvent(
            "video_player_session_end",
            mapOf("videos_watched" to videosWatched)
        )
        try { if (AnalyticsFacade.initialized) AnalyticsFacade.trackEvent("feature_used", "video_list_session_end") }
        catch (e: Exception) { Log.w("GaltafenTracker", "Track failed: ${e.message}") }
    }
}
