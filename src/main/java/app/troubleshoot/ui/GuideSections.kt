package app.troubleshoot.ui

import ads.hybrid.HybridAdStrategy
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.adaptive.Dimens
import app.adaptive.currentDimens
import app.premium.ui2.renderHybridAd
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisania.earphonemodeoffon.R

/*
 * The rows of the troubleshooting guide list (LazyMenuContent, MenuItems).
 */

/** Top of the guide: the animated header card, then the tips card. */
@Composable
fun LazyItemScope.HeaderItem(viewState: Dimens) {
    // The composition loads asynchronously. composition.value stays null until the raw resource is
    // parsed, and the animation starts after that.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.floating_headset))
    // IterateForever loops the header animation for as long as this item stays in composition.
    val animationState = animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)
    // A slow pulse of the header animation between 95% and 105%.
    val scale = rememberInfiniteTransition(label = "header").animateFloat(
        initialValue = 0.95f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(tween(1200), RepeatMode.Reverse),
        label = "headerScale"
    )
    Column(modifier = Modifier.fillMaxWidth().padding(viewState.spacingLg)) {
        // The pulse and Lottie progress are passed as State objects, not values. Their per-frame
        // changes are then read inside InfoCard rather than recomposing this Column.
        InfoCard(viewState, scale, animationState, composition)
        Spacer(Modifier.height(viewState.spacingLg))
        CardBody(viewState)
    }
}

/** Native ad slot between the header and the first sections. */
@Composable
fun LazyItemScope.TroubleshootingUpperItem(viewState: Dimens, troubleshootingAd: HybridAdStrategy) {
    // Each slot passes its own placement name to renderHybridAd, which tells the three guide slots
    // apart.
    GuideAdSlot(viewState, troubleshootingAd, "troubleshooting_upper")
}

/** Native ad slot in the middle of the sections. */
@Composable
fun LazyItemScope.TroubleshootingMidItem(viewState: Dimens, troubleshootingAd: HybridAdStrategy) {
    GuideAdSlot(viewState, troubleshootingAd, "troubleshooting_mid")
}

/** Native ad slot after the last section. */
@Composable
fun LazyItemScope.TroubleshootingBottomItem(viewState: Dimens, troubleshootingAd: HybridAdStrategy) {
    GuideAdSlot(viewState, troubleshootingAd, "troubleshooting_bottom")
}

/**
 * Shared by the three guide ad slots. They use the same horizontal inset, spacingLg, as the header
 * column, so the ads line up with the cards.
 */
@Composable
private fun GuideAdSlot(viewState: Dimens, ad: HybridAdStrategy, placement: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = viewState.spacingLg)) {
        renderHybridAd(ad, placement)
    }
}

/** Trailing space under the last row. */
@Composable
fun LazyItemScope.SpacerItem(viewState: Dimens) {
    Spacer(Modifier.height(viewState.large))
}

/**
 * One guide section: a card whose header (coloured icon and title) opens and closes [expandedContent].
 * [isMain] sections start open.
 */
@Composable
fun ExpandableMenuItem(
    icon: ImageVector,
    title: String,
    backgroundColor: Color,
    isMain: Boolean = false,
    expandedContent: @Composable () -> Unit,
) {
    val dimens = currentDimens()
    // remember has no key. The open or closed choice survives recomposition, but it goes back to
    // isMain when the item leaves composition, for example when it is scrolled out of the lazy
    // list.
    val expanded = remember { mutableStateOf(isMain) }
    // The chevron turns half a turn while the section opens.
    val progress = animateFloatAsState(if (expanded.value) 180f else 0f, tween(300), label = "chevron")
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.spacingLg, vertical = dimens.spacingXs)) {
        // expanded is handed over as a MutableState so MenuCardContent can toggle it itself.
        MenuCardContent(dimens, expanded, backgroundColor, title, icon, progress, expandedContent)
    }
}

/** Body of a section: its explanation, then the numbered steps given. */
@Composable
private fun SectionText(text: Int, vararg steps: Int) {
    val dimens = currentDimens()
    Column {
        Text(text = stringResource(text), style = MaterialTheme.typography.bodyMedium)
        // Steps are numbered from 1 in the order given. With no steps, only the explanation shows.
        steps.forEachIndexed { index, step ->
            Spacer(Modifier.height(dimens.spacingSm))
            Row(verticalAlignment = Alignment.Top) {
                // index is zero-based, so the first step is labelled 1.
                NumberLabel(index + 1)
                Spacer(Modifier.width(dimens.spacingSm))
                Text(text = stringResource(step), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** Body of "sound stays in the earphones". */
@Composable
fun SyncingIndicator() = SectionText(
    R.string.guide_stuck_text,
    R.string.guide_stuck_step_1, R.string.guide_stuck_step_2, R.string.guide_stuck_step_3
)

/** Body of "tips". */
@Composable
fun SectionHeader() = SectionText(R.string.guide_tips_text)

/** Body of "check the earphones". */
@Composable
fun PulsingHeader() = SectionText(R.string.guide_check_text)

/** Body of "restart the audio". */
@Composable
fun StepsList() = SectionText(
    R.string.guide_restart_text,
    R.string.guide_restart_step_1, R.string.guide_restart_step_2
)

/** Body of "phone settings". */
@Composable
fun ActionList() = SectionText(R.string.guide_device_text)

/** Closing note of the guide. */
@Composable
fun LazyItemScope.IconTextRow() {
    val dimens = currentDimens()
    Row(
        modifier = Modifier.fillMaxWidth().padding(dimens.spacingLg),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative: a null contentDescription leaves screen readers on the footer
        // text.
        Icon(Icons.Filled.Info, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(dimens.iconMd))
        Spacer(Modifier.width(dimens.spacingSm))
        Text(text = stringResource(R.string.guide_footer), style = MaterialTheme.typography.bodySmall)
    }
}

/** One tip of the tips card: icon and text in the tip colour. */
@Composable
fun TipItem(icon: ImageVector = Icons.Filled.CheckCircle, color: Color, text: String) {
    // icon has a default but comes before the required parameters. Callers that omit it must pass
    // color and text by name.
    LabeledIcon(currentDimens(), icon, color, text)
}
