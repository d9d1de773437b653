/*
 * Shows a headset Lottie animation that plays once, and when it ends reveals a sound-strength
 * message and a dynamic wallpaper card, with a two-row grid of feature tiles below. The
 * animation's end state, held in animateKey, is the shared switch: it fades the message and card
 * in, enables the card's click, and restarts the wired-headset query that picks the message text.
 * Each tile is described by a FeatureCardItem, laid out by ComponentRow and drawn by
 * ComponentButton, whose Card runs the item's action on click.
 */
package app.feature

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.OndemandVideo
import androidx.compose.material.icons.filled.SpeakerPhone
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ads.hybrid.HybridAdStrategy
import app.actions2.SupplierDispatcher7
import app.actions2.SupplierTask
import app.adaptive.isExpandedScreen
import com.brisania.earphonemodeoffon.R
import app.adaptive.rememberDimens

/**
 * Describes one tile in the feature grid: labelRes is a string resource id resolved during
 * composition, and action is handed unchanged to the Card as its click handler.
 */
data class FeatureCardItem(
    val icon: ImageVector,
    val labelRes: Int,
    val color: Color,
    val action: () -> Unit
)

/**
 * Draws one clickable tile: a Card with corners rounded to 25 percent of its size, whose inner
 * content is delegated to BannerContent with no explicit icon size.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("ComponentButton")
fun ComponentButton(
    modifier: Modifier,
    image: ImageVector,
    tint: Color,
    label: String,
    onClick: () -> Unit
) {
    /**
     * Read once per composition so the card elevation follows the same adaptive dimensions as the
     * rest of the screen.
     */
    val dimens = rememberDimens()
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(25),
        elevation = dimens.cardElevation
    ) {
        BannerContent(
            iconSize = null,
            dimens = dimens,
            image = image,
            label = label
        )
    }
}


/**
 * Lays out the four feature tiles in a horizontal grid with two fixed rows, so they fill column by
 * column: tiles one and two form the first column, and tiles three and four form the second.
 */
@Composable
fun ComponentRow(strategy: HybridAdStrategy) {
    val context = LocalContext.current
    // Remembered without keys, so the list and its actions keep the context and strategy from the
    // first composition and are not rebuilt if either later changes.
    val featureConfig = remember {
        listOf(
            FeatureCardItem(
                icon = Icons.Filled.MusicNote,
                labelRes = R.string.music_player,
                color = Color.Unspecified,
                action = MusicPlayerButtonAction(context ,strategy)
            ),
            FeatureCardItem(
                icon = Icons.Filled.OndemandVideo,
                // This tile opens the video player, so it carries the video player's label.
                labelRes = R.string.video_player,
                color = Color.Unspecified,
                action = SupplierTask(2 ,context, strategy) as () -> Unit
            ),
            FeatureCardItem(
                icon = Icons.Filled.SpeakerPhone,
                labelRes = R.string.floating_cleaner_title,
                color = Color.Unspecified,
                action = AlbeDorButtonAction(context, strategy)
            ),
            FeatureCardItem(
                icon = Icons.AutoMirrored.Filled.VolumeUp,
                labelRes = R.string.device_info_quickly,
                color = Color.Unspecified,
                action = SupplierDispatcher7(1, context, strategy) as () -> Unit
            )
        )
    }

    // Every tile height and the grid height come from these adaptive dimensions, which keeps the
    // grid cap below in step with the tiles it holds.
    val dimens = rememberDimens()
    val isWide = isExpandedScreen()
    // Wide screens get taller tiles; for example, with cardMinHeight at 80dp and spacingMd at
    // 16dp, the tiles are 96dp tall on a wide screen and 80dp otherwise.
    val cardHeight = if (isWide) dimens.cardMinHeight + dimens.spacingMd else dimens.cardMinHeight

    // Two rows of cards plus the spacing between them and the grid padding
    val gridHeight = dimens.spacingSm * 2 + (dimens.gridSpacing + cardHeight) * 2

    // A horizontal lazy grid needs a bounded height; heightIn(max) supplies one even when the
    // parent lets the grid grow vertically. On wide screens the grid takes three quarters of the
    // width.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(2),
        modifier = Modifier
            .heightIn(max = gridHeight)
            .then(if (isWide) Modifier.fillMaxWidth(0.75f) else Modifier.fillMaxWidth())
            .padding(dimens.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
        verticalArrangement = Arrangement.spacedBy(dimens.gridSpacing)
    ) {
        // Each tile is given the full cardHeight, and cardPadding is applied inside that height,
        // so the visible card is shorter than cardHeight by twice the padding.
        items(featureConfig) { item ->
            ComponentButton(
                modifier = Modifier
                    .height(cardHeight)
                    .padding(dimens.cardPadding),
                label = stringResource(item.labelRes),
                image = item.icon,
                tint = item.color,
                onClick = item.action
            )
        }
    }
}

/**
 * Builds the header column: the animation, the reveal-on-finish message and wallpaper card, a
 * spacer, and the feature grid.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopComponentsAnim(
    strategy: HybridAdStrategy
) {
    val dimens = rememberDimens()
    val context = LocalContext.current
    // The composition loads asynchronously from a raw resource, so the animation has nothing to
    // play until loading finishes.
    val headSet by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.floating_headset))
    // Passed as the isPlaying flag and never changed here, so the animation starts once the
    // composition is ready and, with the default single iteration, stops at its end.
    var triggerApiCall by remember { mutableStateOf(true) }

    val makeApiCall = animateLottieCompositionAsState(
        headSet, triggerApiCall
    )

    // derivedStateOf makes readers recompose only when isAtEnd flips, not on every progress frame.
    val animateKey by remember {
        derivedStateOf {
           makeApiCall.isAtEnd
        }
    }

    // Re-reads the wired headset state whenever the animation key changes
    val wiredHeadsetOn by
            produceState(initialValue = false, animateKey ) {
                // The system service lookup runs on the IO dispatcher, off the main thread. Until
                // the first result arrives, the value stays at its initial false, which shows the
                // weak-sound text.
                value = withContext(Dispatchers.IO) {
                    val audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as
                            AudioManager
                    val preferences =
                        context.getSharedPreferences(
                            "EarphoneApp", Context.MODE_PRIVATE)
                    // This boolean is the block's result and becomes the produced state's value.
                    audioManager.isWiredHeadsetOn
                }
            }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .wrapContentSize()
        ) {
            // Alpha hides the text without removing it, so its space is reserved and nothing
            // shifts when the animation finishes and the text appears.
            Text(
                text = if (wiredHeadsetOn) stringResource(R.string.strong_sound)
                else stringResource(R.string.weak_sound),
                modifier = Modifier
                    .padding(dimens.spacingSm)
                    .alpha(if (animateKey) 1f else 0f),
                color = androidx.compose.material.MaterialTheme.colors.secondaryVariant,
                fontSize = 16.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
        // Progress is passed as a lambda, so the frame-by-frame state is read when drawing rather
        // than during composition.
        LottieAnimation(
            composition = headSet,
            progress = { makeApiCall.progress },
            modifier = Modifier.size(dimens.animationSize * 3)
        )
        // A card with zero alpha still receives touches, so the click handler checks animateKey
        // itself and does nothing before the animation has finished.
        Card(
            onClick = { if (animateKey) openDynamicWallpaper(context, strategy) },
            modifier = Modifier
                .alpha(if (animateKey) 1f else 0f)
                .wrapContentSize(),
            shape = RoundedCornerShape(24),
            elevation = 10.dp
        ) {
            // The banner is a third taller than bannerHeight; for example, 60dp becomes 80dp.
            Row(
                modifier = Modifier
                    .width(dimens.bannerWidth)
                    .height(dimens.bannerHeight * 4 / 3)
                    .background(Brush.linearGradient(listOf(Color.Red, Color.Magenta))),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.dynamic_wallpaper),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(dimens.spacingSm),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
        // Separates the wallpaper card from the feature grid by the same cardPadding used inside
        // the tiles.
        Spacer(Modifier.height(dimens.cardPadding))
        ComponentRow(strategy)
    }
}
