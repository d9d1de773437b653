/*
 * Renders the premium screen as one vertically scrolling column whose content switches on the
 * caller-owned states isPremium and products. A non-premium user with no products sees a promo
 * header and a trial card. Anyone else sees a status section summarizing tier and products. After
 * that come ad options, a rewarded-ad card and a footer, then, only for non-premium users, an
 * offer card that sends purchases to the view model and a banner ad. Last is a height-capped
 * content section fed by the content view model's state. The only state written here is
 * showUpgradeDialog, set when the trial card is tapped.
 */
package app.feature

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ads.AdManager
import app.banner.BannerAd
import app.banner.BannerAdSize
import app.main.ContentViewModel
import app.premium.PremiumFooter
import app.premium.PremiumOfferCard
import app.premium.PremiumPromoHeader
import app.premium.PremiumStatusSection
import app.theme.AdaptiveContainer
import app.theme.ScreenBackground
import app.theme.rememberDimensions
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumTier

@Composable
fun PremiumScreenContent(
    innerPadding: PaddingValues,
    viewModel: PremiumViewModelV2,
    activity: Activity,
    adManager: AdManager,
    contentViewModel: ContentViewModel,
    products: MutableState<List<Any>>,
    isPremium: MutableState<Boolean>,
    premiumTier: MutableState<PremiumTier>,
    showUpgradeDialog: MutableState<Boolean>,
    offerValue: MutableState<Long>
) {
    // Every padding, spacing, corner radius and icon size below comes from this one object; the
    // only literal size is the 1000.dp cap on the content section.
    val dimensions = rememberDimensions()

    // Padding is applied before the background, so the gradient fills only the area inside
    // innerPadding. The background comes before verticalScroll, so it stays fixed to the viewport
    // instead of scrolling with the content. The four evenly spaced stops sit at 0, 1/3, 2/3 and
    // 1, so the colour stays flat for two thirds of the height and fades to black over the last
    // third.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(
                Brush.verticalGradient(
                    listOf(ScreenBackground, ScreenBackground, ScreenBackground, Color.Black)
                )
            )
            .verticalScroll(rememberScrollState())
    ) {
        AdaptiveContainer {
            Column(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(dimensions.screenPadding)
                ) {
                    Spacer(modifier = Modifier.height(dimensions.spacingLarge))
                    // Both conditions must hold for the trial branch. For example, a premium user
                    // whose product list is empty still gets the status section.
                    if (products.value.isEmpty() && !isPremium.value) {
                        Column(verticalArrangement = Arrangement.spacedBy(dimensions.spacingMedium)) {
                            // Tapping the promo header closes the hosting activity through
                            // finish().
                            PremiumPromoHeader(onClick = { activity.finish() })
                            // The tap only sets showUpgradeDialog to true and never resets it, so
                            // clearing it falls to whatever reads that state.
                            OutlinedCard(
                                onClick = { showUpgradeDialog.value = true },
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(dimensions.cornerRadius)
                            ) {
                                TrialCardContent(dimensions)
                            }
                        }
                        Spacer(modifier = Modifier.height(dimensions.spacingLarge))
                    } else {
                        // Reading each .value here subscribes this composable to those states, so
                        // the section recomposes when any of them changes.
                        PremiumStatusSection(isPremium.value, premiumTier.value, products.value)
                        Spacer(modifier = Modifier.height(dimensions.spacingLarge))
                    }
                    AdOptionsSection(adManager)
                    Spacer(modifier = Modifier.height(dimensions.spacingMedium))
                    // This card is shown whether or not the user is premium, and a tap hands the
                    // activity to adManager.showRewardedAd. The transparent container colour
                    // leaves the Row's gradient as the only fill.
                    Card(
                        onClick = { adManager.showRewardedAd(activity) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(dimensions.cornerRadius),
                        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                    ) {
                        // The background comes before the padding, so the gradient also covers the
                        // padded edge of the row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(Color.Magenta, Color.Blue.copy(alpha = 0.8f))
                                    )
                                )
                                .padding(dimensions.cardPadding),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                Icons.Filled.Star,
                                contentDescription = null,
                                modifier = Modifier.size(dimensions.iconSize),
                                tint = Color.White
                            )
                            Spacer(modifier = Modifier.width(dimensions.spacingMedium))
                            // weight(1f) gives the text column all the width left after the two
                            // icons, which pushes the arrow to the trailing edge.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    stringResource(R.string.upgrade_to_premium),
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Text(
                                    stringResource(R.string.premium_description),
                                    color = Color.White.copy(alpha = 0.8f),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            // The auto-mirrored arrow flips direction in right-to-left layouts.
                            Icon(
                                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensions.spacingMedium))
                    PremiumFooter()
                    Spacer(modifier = Modifier.height(dimensions.spacingLarge))
                }
                // This sits outside the padded inner column, so screenPadding does not apply to
                // it. The chosen offer is passed with the activity to viewModel.purchase.
                if (!isPremium.value) {
                    PremiumOfferCard(offerValue.value) { offer -> viewModel.purchase(activity, offer) }
                    Spacer(modifier = Modifier.height(dimensions.sectionSpacing))
                }
                // Banner ad is only shown to users without premium
                if (!isPremium.value) {
                    // The banner uses the compact size, the placement string main_screen and the
                    // same adManager as the sections above.
                    BannerAd("main_screen", adManager, BannerAdSize.COMPACT)
                    Spacer(modifier = Modifier.height(dimensions.sectionSpacing))
                }
                // A verticalScroll parent gives its children unbounded height, so the 1000.dp cap
                // gives this section a finite maximum. collectAsState subscribes to uiState, and
                // .value passes the latest snapshot on each recomposition.
                ContentSection(
                    Modifier.heightIn(max = 1000.dp),
                    contentViewModel.uiState.collectAsState().value
                )
            }
        }
    }
}
