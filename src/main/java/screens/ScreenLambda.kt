/*
 * Chooses the composable root for an activity by kind. Kind 0 wraps the troubleshooting guide
 * scaffold in adaptive content, and any other kind builds the video player screen. The player
 * branch remembers four states and launches an effect with the activity and the ad dialog flag. It
 * shows the promo dialog while that flag is set, then hands the rest to the player content. The
 * activity must match the kind, because each branch casts it to its own activity type.
 */
package screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource

import android.content.Intent

import app.adaptive.adaptiveContent

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import com.galtafen.core.base.BaseActivity

import app.promo.CrossPromoDialog

import onboarding.ConstantLambda

import app.actions2.PlaybackStateHelper

import app.ads2.PromoShownCoroutine
import app.ads2.VideoPlayerInstallAction
import app.ads2.VideoPlayerContent
import app.ads2.VideoPlayerPromoAction

class ScreenLambda(val activity: BaseActivity, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                adaptiveContent(content = ScaffoldLambda(activity as TroubleshootingGuideActivity))
            }
            else -> {
                val it = currentComposer

                    // The standard start-for-result contract; the launcher built from it is later
                    // passed to the player content.
                    val viewModel = ActivityResultContracts.StartActivityForResult()
                    // The result is not used: the player reports nothing back to the list.
                    val uiState = rememberLauncherForActivityResult(viewModel, ConstantLambda(1))

                    val empty = Composer.Empty
                    val scope = rememberCoroutineScope()
                    val state = rememberScaffoldState()
                    // This holder is created fresh on every recomposition, not remembered, and
                    // starts out null; the player content receives it.
                    val sharedRef = Ref.ObjectRef<Intent?>()

                    // The four remembered states are read in a fixed order; reordering them would
                    // give each the slot stored for another.
                    it.startReplaceGroup(1849434622)
                    // First slot: the fullscreen flag, false until something sets it.
                    var fullscreenValue = it.rememberedValue()
                    if (fullscreenValue == empty) {
                        fullscreenValue = mutableStateOf(false)
                        it.updateRememberedValue(fullscreenValue)
                    }

                    val isFullscreen = fullscreenValue as MutableState<Boolean>

                    // When the helper returns Composer.Empty, a new false state for the error flag
                    // is created and stored.
                    var errorValue = PlaybackStateHelper.replaceGroupValue(1849434622, it)
                    if (errorValue == empty) {
                        errorValue = mutableStateOf(false)
                        it.updateRememberedValue(errorValue)
                    }

                    val isError = errorValue as MutableState<Boolean>

                    var dragOffsetValue = PlaybackStateHelper.replaceGroupValue(1849434622, it)
                    if (dragOffsetValue == empty) {
                        // The drag offset starts at 0 as a Long, not an Int, which the Long cast
                        // below relies on.
                        dragOffsetValue = mutableStateOf(0L)
                        it.updateRememberedValue(dragOffsetValue)
                    }

                    val dragOffset = dragOffsetValue as MutableState<Long>

                    // The ad dialog flag starts false, so the dialog stays hidden until something
                    // holding this state sets it.
                    var adDialogValue = PlaybackStateHelper.replaceGroupValue(1849434622, it)
                    if (adDialogValue == empty) {
                        adDialogValue = mutableStateOf(false)
                        it.updateRememberedValue(adDialogValue)
                    }

                    val showAdDialog = adDialogValue as MutableState<Boolean>

                    it.endReplaceGroup()

                    it.startReplaceGroup(-1633490746)
                    val videoActivity = activity as VideoPlayerActivity
                    // The effect block is rebuilt only when the activity instance changes.
                    val changedActivity = it.changedInstance(videoActivity)
                    var dialogEffect = it.rememberedValue()

                    if (changedActivity || dialogEffect == empty) {
                        dialogEffect = PromoShownCoroutine(videoActivity, showAdDialog)
                        it.updateRememberedValue(dialogEffect)
                    }

                    val effectBlock = dialogEffect as suspend CoroutineScope.() -> Unit
                    it.endReplaceGroup()
                    // Keyed on Unit, the effect starts once when it enters composition; a rebuilt
                    // block does not restart it.
                    LaunchedEffect(Unit, effectBlock)

                    // The dialog sits in its own group so the slots stay aligned whether or not
                    // it is shown.
                    if (showAdDialog.value) {
                        // The title comes from a raw resource id and the message from a named
                        // resource; both are read only while the dialog is shown.
                        val dialogTitle = stringResource(2131887499)
                        val dialogMessage = stringResource(R.string.video_promo_message)

                        // The watch and purchase actions are remembered separately, each rebuilt
                        // only for a new activity instance, and both receive the dialog flag.
                        it.startReplaceGroup(-1633490746)
                        val changedForWatch = it.changedInstance(videoActivity)
                        var rememberedWatch = it.rememberedValue()
                        if (changedForWatch || rememberedWatch == empty) {
                            rememberedWatch = VideoPlayerPromoAction(0, videoActivity, showAdDialog)
                            it.updateRememberedValue(rememberedWatch)
                        }
                        val onWatchAdForFreeAds = rememberedWatch as () -> Unit
                        it.endReplaceGroup()

                        it.startReplaceGroup(-1633490746)
                        val changedForPurchase = it.changedInstance(videoActivity)
                        var rememberedPurchase = it.rememberedValue()
                        if (changedForPurchase || rememberedPurchase == empty) {
                            rememberedPurchase = VideoPlayerInstallAction(0, videoActivity, showAdDialog)
                            it.updateRememberedValue(rememberedPurchase)
                        }
                        val onPurchasePremiumAds = rememberedPurchase as () -> Unit
                        it.endReplaceGroup()

                        // Dismiss first, then confirm (install).
                        CrossPromoDialog(
                            dialogTitle,
                            dialogMessage,
                            "🎬",
                            "https://play.google.com/store/apps/details?id=com.example.mediaapp",
                            onWatchAdForFreeAds,
                            onPurchasePremiumAds,
                        )
                    }

                    // The player content gets the scaffold state, scope, shared Intent holder, the
                    // drag, fullscreen and error states and the launcher; the ad dialog flag is
                    // not passed.
                    val content = VideoPlayerContent(
                            state, scope, videoActivity, sharedRef,
                            dragOffset, isFullscreen, isError, uiState,
                        )
                    // The assembled content is passed to the activity's VideoPermissionContent
                    // rather than composed directly.
                    videoActivity.VideoPermissionContent(content)
            }
        }
    }
}
