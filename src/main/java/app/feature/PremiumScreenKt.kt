package app.feature

import app.update.ActivityUtils
import ads.hybrid.HybridAdStrategy
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.PremiumFeatureAction
import app.actions.PremiumFeatureAction2
import app.actions2.PremiumSupplier
import app.dialogs.ReviewDismissAction
import app.dravozo.ui.InAppViewModel
import app.player.ui.PlayerStartupAction
import app.premium.callbacks.RewardAdHandler
import app.premium.ui.showPremiumFeatureDialog
import app.premium.ui2.BooleanStateLambdaA
import app.premium.ui2.ReviewDialog
import app.premium.ui2.ScaffoldLayout
import app.premium.ui2.showPurchaseDialog
import app.premium.ui2.showRewardPicker
import app.premium.ui2.ScaffoldContent2
import app.scaffold.ScaffoldDrawerContent
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import Pc.c_2
import R.N1_2

@Composable
fun PremiumScreen(
    scaffoldState: N1_2,
    scope: c_2,
    viewModel: PremiumViewModelV2,
    ads: HybridAdStrategy,
    inAppViewModel: InAppViewModel = hiltViewModel()
) {
    val purchaseDialogVisible = remember { mutableStateOf(false) }
    val showReviewDialog = remember { mutableStateOf(false) }
    val uiState = viewModel.uiState.collectAsState()
    val adsWatchedCount = viewModel.adsWatchedCount.collectAsState()
    val currentTier = viewModel.currentTier.collectAsState()
    val isPremium = viewModel.isPremium.collectAsState()
    val context = LocalContext.current
    val activity = ActivityUtils.findActivity(context)
    val unlockedFeatures = viewModel.unlockedFeaturesWithExpiry.collectAsState()

    // Runs on every recomposition, so each state change logs premium status and the unlocked
    // feature map again.
    Log.d(activity.classLoader.javaClass.name, "${isPremium.value} \n ${unlockedFeatures.value}")

    // A feature dialog is shown only while a feature is pending, the reward picker is closed, and
    // that feature is still Locked; an Unlocked or other state shows nothing here.
    uiState.value.showAdForFeature?.let { feature ->
        val featureState = viewModel.getFeatureState(feature)
        if (!uiState.value.showRewardOptions && featureState is FeatureAccessState.Locked) {
            // Keyed on the feature, so the effect restarts only when the pending feature changes,
            // not on every recomposition.
            LaunchedEffect(feature, PremiumFeatureLaunch(ads, null))
            showPremiumFeatureDialog(
                feature = feature,
                state = featureState,
                onWatchAd = PremiumFeatureAction(feature, ads, viewModel, activity, 1),
                onPurchase = PremiumFeatureAction2(viewModel, activity, feature, 3),
                onDismiss = PlayerStartupAction(viewModel, 1)
            )
        }
    }

    // Checked apart from the feature dialog, whose condition requires this flag to be false, so
    // the two never show together.
    if (uiState.value.showRewardOptions) {
        showRewardPicker(
            watchedCount = adsWatchedCount.value.toLong(),
            onClaimReward = PremiumSupplier(viewModel, 4),
            onDismiss = RewardAdHandler(viewModel, uiState)
        )
    }

    // Dialog visibility lives in remembered state, so it survives recomposition and is cleared by
    // its dismiss callback.
    if (purchaseDialogVisible.value) {
        showPurchaseDialog(
            onDismiss = BooleanStateLambdaA(purchaseDialogVisible, 3)
        )
    }
    if (showReviewDialog.value) {
        ReviewDialog(
            onDismiss = ReviewDismissAction(showReviewDialog, 4)
        )
    }
    // The main content gets the collected State holders rather than their values, so it reads them
    // when it composes.
    ScaffoldLayout(
        state = scaffoldState,
        content = ScaffoldContent2(scaffoldState, scope, 2),
        drawer = ScaffoldDrawerContent(scaffoldState, scope, 2),
        content1 = PremiumComposablesKt(viewModel, activity, ads, inAppViewModel, unlockedFeatures, isPremium, currentTier, showReviewDialog, adsWatchedCount)
    )
}
