/*
 * Builds a settings screen in Compose: a blurred image layer under a vertically scrolling column
 * of cards. All changing content is read from the MutableState fields passed to the constructor,
 * so a write to any of them recomposes the sections that read it. premiumLoadedState decides
 * whether the two compact ad slots appear and, together with featureListState, whether the promo
 * section or the status card is shown. The caller's registerTarget turns a string key into a
 * Modifier for each of four sections: "fix_controls", "volume_slider", "floating_widget" and
 * "auto_monitoring".
 */
package app.audio.route

import actions.ActivityAction
import actions.ActivityLauncher
import ads.AdSlot
import ads.AdSlotStyle
import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoMode
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumTier
import com.galtafen.core.util.ClickSound
import control.VolumeController
import monetization.MonetizationManager
import premium.PremiumManager
import settings.FooterSection
import settings.PremiumStateAction
import settings.PremiumStatusCard
import settings.PremiumToggleAction
import app.adaptive.Dimens

/**
 * Keeps no state of its own beyond these constructor values; the screen is emitted by calling the
 * instance as a composable.
 */
class PremiumSettingsContent(
  val padding: PaddingValues,
  val dimens: Dimens,
  val modifier: ScrollState,
  val activity: Activity,
  val premiumViewModel: PremiumViewModelV2,
  val premiumManager: PremiumManager,
  val switchController: MonetizationManager,
  val featureListState: MutableState<List<PremiumFeature>>,
  val premiumLoadedState: MutableState<Boolean>,
  val tierState: MutableState<PremiumTier>,
  val floatingWidgetState: MutableState<Boolean>,
  val autoFixState: MutableState<Boolean>,
  val compactLayout: Boolean,
  val volumeMutedState: MutableState<Boolean>,
  val volumeController: VolumeController,
  val volumeTitleState: MutableState<String>,
  val sliderEnabledState: MutableState<Boolean>,
  val clickSound: ClickSound,
  val clickEnabledState: MutableState<Boolean>,
) {
  /**
   * Children are emitted in a fixed top-to-bottom order, and registerTarget is called again for
   * each of its four keys on every recomposition.
   */
  @Composable
  operator fun invoke(registerTarget: (String) -> Modifier) {
    // The first Column is drawn first, so it lies under the scrolling content; it has no children
    // and only paints the blurred, padded image.
    Box(modifier = Modifier.fillMaxSize()) {
      // Blurred background image layer behind the scrolling content
      Column(
        modifier =
          Modifier.fillMaxSize()
            .blur(3.dp)
            .padding(padding)
            .paint(painterResource(2131689487), contentScale = ContentScale.FillHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {}
      // The outer padding is applied before verticalScroll, so the scroll viewport is inset. The
      // scroll position is kept in the ScrollState held in the field named modifier, so it lasts
      // as long as the caller keeps that object.
      Column(
        modifier =
          Modifier.fillMaxSize()
            .padding(padding)
            .padding(horizontal = dimens.horizontalPadding)
            .verticalScroll(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Spacer(modifier = Modifier.height(dimens.sectionSpacing))

        // The promo appears only when both conditions hold. An empty list with premiumLoadedState
        // true shows the status card marked active. A non-empty list with premiumLoadedState false
        // shows the status card marked inactive.
        if (featureListState.value.isEmpty() && !premiumLoadedState.value) {
          // Both handlers are remembered with their inputs as keys, so the promo section gets the
          // same callback objects across recompositions until a key changes.
          val helpClickHandler = remember(activity) { ActivityAction(activity, 6) }
          val loadClickHandler =
            remember(premiumViewModel, premiumManager, activity) {
              PremiumActionHandler(premiumViewModel, premiumManager, activity)
            }
          PremiumPromoSection(helpClickHandler, loadClickHandler)
          Spacer(modifier = Modifier.height(dimens.sectionSpacing))
        } else {
          PremiumStatusCard(
            isPremiumActive = premiumLoadedState.value,
            tier = tierState.value,
            premiumFeatures = featureListState.value,
          )
          Spacer(modifier = Modifier.height(dimens.sectionSpacing))
        }

        // This check matches the one before the second ad slot, so both slots appear or disappear
        // together when premiumLoadedState changes.
        if (!premiumLoadedState.value) {
          Spacer(modifier = Modifier.height(dimens.adSpacing))
          AdSlot(
            adSlot = "switch_screen_top",
            monetizationManager = switchController,
            adStyle = AdSlotStyle.COMPACT,
          )
          Spacer(modifier = Modifier.height(dimens.adSpacing))
        }

        ActiveFeaturesStatus(
          floatingEnabled = floatingWidgetState.value,
          autoFixEnabled = autoFixState.value,
        )
        Spacer(modifier = Modifier.height(dimens.sectionSpacing))

        // Only the Box carries the tag modifier. The card's content comes from a
        // FixControlsCardContent built on each recomposition and invoked with the Card's
        // ColumnScope receiver.
        Box(modifier = registerTarget("fix_controls")) {
          Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimens.cardCornerRadius),
            colors =
              CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f)
              ),
            border = BorderStroke(2.dp, MaterialTheme.colorScheme.secondaryContainer),
          ) {
            FixControlsCardContent(
                dimens,
                activity,
                compactLayout,
                volumeMutedState,
                volumeController,
                volumeTitleState,
                sliderEnabledState,
              )
              .invoke(this)
          }
        }

        Spacer(modifier = Modifier.height(dimens.cardSpacing))

        Box(modifier = registerTarget("volume_slider")) { VolumeSlider() }

        Spacer(modifier = Modifier.height(dimens.sectionSpacing))

        Box(modifier = registerTarget("floating_widget")) {
          // isFeatureUnlocked is read from the view model on every recomposition, so the locked or
          // unlocked look follows whatever that call returns. The checked state comes from
          // floatingWidgetState.
          PremiumFeatureCard(
            cardVector = Icons.Filled.Layers,
            cardTitle = stringResource(2131886435),
            cardSubtitle = stringResource(2131886436),
            cardEnabled = floatingWidgetState.value,
            isFeatureUnlocked =
              premiumViewModel.isFeatureUnlocked(PremiumFeature.FLOATING_WIDGET),
            premiumFeature = PremiumFeature.FLOATING_WIDGET,
            onCheckedChange =
              remember(floatingWidgetState, premiumManager, premiumViewModel) {
                PremiumToggleAction(premiumManager, premiumViewModel, floatingWidgetState, 1)
              },
          )
        }

        Spacer(modifier = Modifier.height(dimens.groupSpacing))

        Box(modifier = registerTarget("auto_monitoring")) {
          PremiumFeatureCard(
            cardVector = Icons.Filled.AutoMode,
            cardTitle = stringResource(2131886167),
            cardSubtitle = stringResource(2131886168),
            cardEnabled = autoFixState.value,
            isFeatureUnlocked = premiumViewModel.isFeatureUnlocked(PremiumFeature.AUTO_FIX),
            premiumFeature = PremiumFeature.AUTO_FIX,
            onCheckedChange =
              remember(autoFixState, premiumManager, premiumViewModel) {
                PremiumStateAction(premiumManager, premiumViewModel, autoFixState, 1)
              },
          )
        }

        Spacer(modifier = Modifier.height(dimens.sectionSpacing))

        Card(
          modifier = Modifier.fillMaxWidth(),
          shape = RoundedCornerShape(dimens.cardCornerRadius),
          colors =
            CardDefaults.cardColors(
              containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f)
            ),
          border = BorderStroke(2.dp, MaterialTheme.colorScheme.secondaryContainer),
        ) {
          // This card has no registerTarget wrapper, so it is not one of the tagged sections.
          ClickSoundCardContent(activity, clickSound, clickEnabledState).invoke(this)
        }

        Spacer(modifier = Modifier.height(dimens.sectionSpacing))
        // Turning on the floating widget card sets floatingWidgetState, which adds this info block
        // and its spacer on the next recomposition.
        if (floatingWidgetState.value) {
          FloatingWidgetInfo()
          Spacer(modifier = Modifier.height(dimens.sectionSpacing))
        }

        if (!premiumLoadedState.value) {
          Spacer(modifier = Modifier.height(dimens.adSpacing))
          AdSlot(
            adSlot = "switch_screen_mid_lower",
            monetizationManager = switchController,
            adStyle = AdSlotStyle.COMPACT,
          )
          Spacer(modifier = Modifier.height(dimens.adSpacing))
        }

        InfoSection()
        Spacer(modifier = Modifier.height(dimens.groupSpacing))
        FooterSection()
        Spacer(modifier = Modifier.height(dimens.groupSpacing))
        // The launcher is remembered with activity as the key, so the button's click handler stays
        // the same across recompositions.
        BottomActionButton(clickHandler = remember(activity) { ActivityLauncher(activity, 5) })
        Spacer(modifier = Modifier.height(dimens.sectionSpacing))
      }
    }
  }
}
