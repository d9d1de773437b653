/*
 * Lays out the home body as one vertically scrolling, centred column inside the scaffold's inner
 * padding. It holds the animated top section, then a spacer and native ad slot while isPremium
 * reads false, then an outlined button. That button's click sets the review dialog flag through
 * BooleanStateLambdaA.
 */
package app.feature

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ads.hybrid.HybridAdStrategy
import app.adaptive.rememberDimens
import app.dravozo.ui.InAppViewModel
import app.nativead.NativeAdContainer
import app.nativead.NativeAdStyle
import app.premium.ui2.BooleanStateLambdaA
import app.premium.ui2.outlinedButtonContent
import androidx.compose.material3.OutlinedButton
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumTier

/**
 * Body of the home scaffold (its content slot): the headset state and the feature tiles, then,
 * for users without premium, the home native ad (house ad fallback through [inAppViewModel]); last
 * the button that opens the promo code dialog ([showReviewDialog]).
 */
@Composable
fun PremiumComposables(
    innerPadding: PaddingValues,
    viewModel: PremiumViewModelV2,
    activity: Activity,
    ads: HybridAdStrategy,
    inAppViewModel: InAppViewModel,
    unlockedFeatures: State<List<Pair<PremiumFeature, Long>>>,
    isPremium: State<Boolean>,
    currentTier: State<PremiumTier>,
    showReviewDialog: MutableState<Boolean>,
    adsWatchedCount: State<Long>
) {
    // Screen-sized spacing values, used here for the gap above the ad slot.
    val dimens = rememberDimens()
    // verticalScroll lets the tiles, ad and button scroll when together they are taller than the
    // screen. The padding keeps them clear of the scaffold's bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopComponentsAnim(ads)
        // Reading isPremium.value during composition subscribes this composable to it. Once
        // premium becomes true, the next recomposition drops the spacer and the ad.
        if (!isPremium.value) {
            Spacer(Modifier.height(dimens.spacingSm))
            // "main_screen" is the placement key given to the ad strategy for this slot.
            NativeAdContainer("main_screen", ads, NativeAdStyle.MEDIUM, inAppViewModel)
        }
        // The click handler is BooleanStateLambdaA kind 0 over showReviewDialog, cast to a plain
        // function type. The button's label comes from outlinedButtonContent.
        OutlinedButton(onClick = BooleanStateLambdaA(showReviewDialog, 0) as () -> Unit, content = outlinedButtonContent)
    }
}
