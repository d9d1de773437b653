package screens

import F.A0_2

import R.y1_2

import app.adaptive.AdaptiveScaffold

import c0.U_2
import c0.k_2
import c0.r0_2

import onboarding.ConstantLambda

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import com.galtafen.core.base.BaseActivity

import app.actions2.PlaybackStateHelper

import dialogs.AppPromoDialog

import playerscreen.AdDialogEffect
import playerscreen.PurchasePremiumAction
import app.ads2.VideoPlayerContent
import playerscreen.WatchAdAction

class ScreenLambda(val activity: BaseActivity, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 requires a TroubleshootingGuideActivity; other kinds require a
                // VideoPlayerActivity, else the cast throws.
                val it = p1 as k_2; val changed = (p2 as Number).toInt();
                if (changed and 0x3 != 0x2 || !it.h()) { AdaptiveScaffold(
                    false, false, null, false,
                    k0.b_2.c(60963706, it, ScaffoldLambda(activity as TroubleshootingGuideActivity)),
                    it, 24576, 15, ); return }; it.D() }
            else -> {
                val it = p1 as k_2
                val changed = (p2 as Number).toInt()

                if (changed and 0x3 != 0x2 || !it.h()) {
                    val viewModel = h.d_2()
                    it.K(1849434622)
                    var resultCallback = it.w()
                    val empty = k_2.a_2.a
                    // The result callback is created once and kept, so e.c_2.a always receives the
                    // same instance.
                    if (resultCallback == empty) {
                        resultCallback = ConstantLambda(1)
                        it.o(resultCallback)
                    }

                    it.E()
                    val uiState = e.c_2.a(viewModel, resultCallback as (Any?) -> Unit, it, 48)

                    var scopeHolder = it.w()
                    if (scopeHolder == empty) {
                        val newHolder = c0.D(U_2.h(it))
                        it.o(newHolder)
                        scopeHolder = newHolder
                    }

                    val scope = (scopeHolder as c0.D).a
                    val state = y1_2.f(it)
                    // One shared reference is handed to the content so its parts can exchange a
                    // value without recomposing.
                    val sharedRef = kotlin.jvm.internal.D<Any?>()

                    // The four remembered states share one group and are read in a fixed order;
                    // reordering them would give each the slot stored for another.
                    it.K(1849434622)
                    var fullscreenValue = it.w()
                    val policy = c0.z1_2.a
                    if (fullscreenValue == empty) {
                        // Fullscreen, error and dialog flags start false and the drag offset
                        // starts at zero, on first composition only.
                        fullscreenValue = H1.a_2.h(false, policy)
                        it.o(fullscreenValue)
                    }

                    val isFullscreen = fullscreenValue as r0_2<*>

                    var errorValue = PlaybackStateHelper.nextRememberedValue(1849434622, it)
                    if (errorValue == empty) {
                        errorValue = H1.a_2.h(false, policy)
                        it.o(errorValue)
                    }

                    val isError = errorValue as r0_2<*>

                    var dragOffsetValue = PlaybackStateHelper.nextRememberedValue(1849434622, it)
                    if (dragOffsetValue == empty) {
                        dragOffsetValue = H1.a_2.h(0L, policy)
                        it.o(dragOffsetValue)
                    }

                    val dragOffset = dragOffsetValue as r0_2<*>

                    var adDialogValue = PlaybackStateHelper.nextRememberedValue(1849434622, it)
                    if (adDialogValue == empty) {
                        adDialogValue = H1.a_2.h(false, policy)
                        it.o(adDialogValue)
                    }

                    val showAdDialog = adDialogValue as r0_2<*>

                    it.E()

                    it.K(-1633490746)
                    val videoActivity = activity as VideoPlayerActivity
                    val changedActivity = it.y(videoActivity)
                    var dialogEffect = it.w()

                    // The effect is rebuilt when the activity changes, so it never keeps a stale
                    // activity or dialog state.
                    if (changedActivity || dialogEffect == empty) {
                        dialogEffect = AdDialogEffect(videoActivity, showAdDialog, null)
                        it.o(dialogEffect)
                    }

                    val effectBlock = dialogEffect as (Any?, Any?) -> Any?
                    it.E()
                    // Keyed on Unit, the effect launches once and is not restarted by later
                    // recompositions.
                    U_2.e(it, Unit, effectBlock)

                    // This group wraps the dialog so its slots stay aligned whether or not the
                    // dialog is shown.
                    it.K(1317565577)
                    if (showAdDialog.value as Boolean) {
                        val dialogTitle = A0_2.j(2131887499, it)
                        val dialogMessage = A0_2.j(2131886159, it)

                        it.K(-1633490746)
                        val changedForWatch = it.y(videoActivity)
                        var rememberedWatch = it.w()
                        // Both dialog actions are remembered per activity, so the dialog gets
                        // stable callbacks across recompositions.
                        if (changedForWatch || rememberedWatch == empty) {
                            rememberedWatch = WatchAdAction(0, videoActivity, showAdDialog)
                            it.o(rememberedWatch)
                        }
                        val onWatchAdForFreeAds = rememberedWatch as () -> Unit
                        it.E()

                        it.K(-1633490746)
                        val changedForPurchase = it.y(videoActivity)
                        var rememberedPurchase = it.w()
                        if (changedForPurchase || rememberedPurchase == empty) {
                            rememberedPurchase = PurchasePremiumAction(0, videoActivity, showAdDialog)
                            it.o(rememberedPurchase)
                        }
                        val onPurchasePremiumAds = rememberedPurchase as () -> Unit
                        it.E()

                        AppPromoDialog(
                            dialogTitle,
                            dialogMessage,
                            "🎬",
                            "https://play.google.com/store/apps/details?id=com.example.mediaapp",
                            onWatchAdForFreeAds,
                            onPurchasePremiumAds,
                            it, 384,
                        )
                    }
                    it.E()

                    val content = k0.b_2.c(
                        -1364670388, it,
                        VideoPlayerContent(
                            state, scope, videoActivity, sharedRef,
                            dragOffset, isFullscreen, isError, uiState,
                        )
                    )
                    // The player content is always rendered, under the dialog when it is open.
                    videoActivity.renderContent(content, it, 6)
                    return
                }

                it.D()
            }
        }
    }
}
