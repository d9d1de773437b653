/*
 * Builds the premium screen by collecting the premium view model's flows as Compose state. Over a
 * scaffold it shows four kinds of dialog: feature offer, reward picker, purchase and review. The
 * view model's uiState decides the first two, and two local flags decide the others. The review
 * flag and every collected state are passed into PremiumComposables for the main content.
 */
package app.feature

import app.update.findActivity
import ads.hybrid.HybridAdStrategy
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.ScaffoldState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions2.PremiumSupplier
import app.dravozo.ui.InAppViewModel
import app.player.ui.PlayerStartupAction
import app.premium.callbacks.PurchaseFeatureAction
import app.premium.callbacks.RewardAdHandler
import app.premium.callbacks.RewardOptionsAction
import app.premium.ui2.BooleanStateLambdaA
import premium.ui.showPremiumFeatureDialog
import app.premium.ui2.DrawerContent
import app.premium.ui2.ReviewDialog
import app.premium.ui2.ScaffoldLayout
import app.premium.ui2.ScreenTopBar
import app.premium.ui2.showPurchaseDialog
import app.premium.ui2.showRewardPicker
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import kotlinx.coroutines.CoroutineScope

@Composable
fun PremiumScreen(
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    viewModel: PremiumViewModelV2,
    ads: HybridAdStrategy,
    inAppViewModel: InAppViewModel = viewModel()
) {
    // Both flags use remember rather than rememberSaveable, so they reset to false when the
    // activity is recreated.
    val purchaseDialogVisible = remember { mutableStateOf(false) }
    val showReviewDialog = remember { mutableStateOf(false) }
    val uiState = viewModel.uiState.collectAsState()
    val adsWatchedCount = viewModel.adsWatchedCount.collectAsState()
    val currentTier = viewModel.currentTier.collectAsState()
    val isPremium = viewModel.isPremium.collectAsState()
    val context = LocalContext.current
    val activity = context.findActivity()
    val unlockedFeatures = viewModel.unlockedFeaturesWithExpiry.collectAsState()

    // Runs on every recomposition. It logs the premium flag and the unlocked features, tagged with
    // the class name of the activity's class loader.
    Log.d(activity.classLoader.javaClass.name, "${isPremium.value} \n ${unlockedFeatures.value}")

    uiState.value.showAdForFeature?.let { feature ->
        val featureState = viewModel.getFeatureState(feature)
        // The offer appears only when the reward picker is not already open and the feature is
        // Locked. Any other access state shows nothing, even if showAdForFeature is set.
        if (!uiState.value.showRewardOptions && featureState is FeatureAccessState.Locked) {
            // Keyed on the feature, so the effect restarts only when the pending feature changes,
            // not on every recomposition.
            // The rewarded ad is preloaded while the dialog offers it.
            LaunchedEffect(feature) { ads.preloadRewardedAd() }
            showPremiumFeatureDialog(
                feature = feature,
                accessState = featureState,
                onWatchAd = RewardOptionsAction(feature, ads, viewModel, activity) as () -> Unit,
                onPurchase = PurchaseFeatureAction(viewModel, activity, feature) as () -> Unit,
                onDismiss = PlayerStartupAction(viewModel, 1)
            )
        }
    }

    if (uiState.value.showRewardOptions) {
        // Points are the watched-ad count widened to Long. Dismissing the picker builds a new
        // PremiumSupplier with argument 4 and invokes it right away.
        showRewardPicker(
            points = adsWatchedCount.value.toLong(),
            onDismiss = { PremiumSupplier(viewModel, 4).invoke() },
            onSelectReward = RewardAdHandler(viewModel, uiState)
        )
    }

    // The dismiss handler receives the visibility state itself, together with the argument 3.
    if (purchaseDialogVisible.value) {
        showPurchaseDialog(
            onDismiss = BooleanStateLambdaA(purchaseDialogVisible, 3)
        )
    }
    if (showReviewDialog.value) {
        // Setting the flag to false removes the dialog on the next recomposition.
        ReviewDialog(
            onDismiss = { showReviewDialog.value = false }
        )
    }
    // The top bar and drawer share the same scaffoldState and coroutine scope. The main content is
    // laid out inside the scaffold's innerPadding.
    ScaffoldLayout(
        scaffoldState = scaffoldState,
        topBarContent = { ScreenTopBar(R.string.app_name, scaffoldState, scope) },
        pullRefreshBox = { DrawerContent(scaffoldState, scope) },
        mainContent = { innerPadding ->
            PremiumComposables(innerPadding, viewModel, activity, ads, inAppViewModel, unlockedFeatures, isPremium, currentTier, showReviewDialog, adsWatchedCount)
        }
    )
}
