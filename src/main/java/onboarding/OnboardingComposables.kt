/*
 * Holds ready-made composable lambdas that callers drop into content slots. Section bodies take an
 * AnimatedVisibilityScope receiver, the step title takes an AnimatedContentScope plus a part
 * index, and button contents take a RowScope. Each section lambda feeds fixed icons and string
 * resources into one of three card layouts defined in OnboardingScreensKt: TitledSection,
 * SectionWithItems or InfoHeader. The lambdas keep no state of their own; they are created once
 * when the object is first accessed and look up their strings again on every composition. Colours
 * come from the top-level palette values, so changing accentColor there recolours every block
 * here.
 */
package onboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Timeline
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.WbIncandescent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.premium.ui2.DeviceAudioTips

// Shared composable content blocks for the onboarding screens.
object OnboardingComposables {
    /** The completion step's icon circle, its check mark and its headline (OnboardingContent). */
    val completeIconBackground = accentColor
    /**
     * Bound to textColor, which is white, so the check mark stands out against the accentColor
     * circle.
     */
    val completeIconTint = textColor
    /**
     * Reuses accentColor, so the headline always matches the icon circle; a change to accentColor
     * at the top level moves both together.
     */
    val completeTitleColor = accentColor

    /**
     * This shares the CleaningServices icon with supportSection, and screenHeader shares GraphicEq with
     * notificationsSection. Changing one icon changes both sections.
     */
    val headerSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        TitledSection(
            icon = Icons.Filled.CleaningServices,
            title = stringResource(2131887014),
            description = stringResource(2131887015)
        )
    }

    /**
     * Uses the same TitledSection card as headerSection; only the icon and the two string
     * resources differ.
     */
    val screenHeader: @Composable AnimatedVisibilityScope.() -> Unit = {
        TitledSection(
            icon = Icons.Filled.GraphicEq,
            title = stringResource(2131887012),
            description = stringResource(2131887013)
        )
    }

    /**
     * Each item pairs an icon with its label, and list order is display order. The VolumeUp icon is
     * also used in storageSection.
     */
    val permissionsSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        SectionWithItems(
            icon = Icons.Filled.MusicNote,
            title = stringResource(2131886848),
            description = stringResource(2131886981),
            items = listOf(
                Icons.Filled.RecordVoiceOver to stringResource(2131886943),
                Icons.Filled.Policy to stringResource(2131886941),
                Icons.AutoMirrored.Filled.VolumeUp to stringResource(2131886938)
            )
        )
    }

    /**
     * Same SectionWithItems card and three-row shape as permissionsSection; the VolumeOff header
     * icon appears in no other block here.
     */
    val storageSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        SectionWithItems(
            icon = Icons.Filled.VolumeOff,
            title = stringResource(2131887499),
            description = stringResource(2131887022),
            items = listOf(
                Icons.Filled.Folder to stringResource(2131886971),
                Icons.AutoMirrored.Filled.VolumeUp to stringResource(2131886976),
                Icons.Filled.PlayCircle to stringResource(2131887021)
            )
        )
    }

    /**
     * Badge numbers are literal strings handed to InfoHeader and are not derived from position:
     * languageSection shows 1, this one 2, supportSection 3 and notificationsSection 4. Reordering
     * these sections on screen does not renumber them.
     */
    val progressSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        InfoHeader(
            badgeText = "2",
            icon = Icons.Filled.Timeline,
            title = stringResource(2131886978),
            description = stringResource(2131886977)
        )
    }

    val supportSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        InfoHeader(
            badgeText = "3",
            icon = Icons.Filled.CleaningServices,
            title = stringResource(2131886952),
            description = stringResource(2131886951)
        )
    }

    val notificationsSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        InfoHeader(
            badgeText = "4",
            icon = Icons.Filled.GraphicEq,
            title = stringResource(2131887020),
            description = stringResource(2131887019)
        )
    }

    /**
     * Carries badge 1 even though it is declared after the other numbered headers. Declaration
     * order inside the object has no effect on what is displayed.
     */
    val languageSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        InfoHeader(
            badgeText = "1",
            icon = Icons.Filled.Translate,
            title = stringResource(2131887009),
            description = stringResource(2131887008)
        )
    }

    /**
     * Delegates entirely to DeviceAudioTips; the receiver scope goes unused.
     */
    val tipsSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        DeviceAudioTips()
    }

    /**
     * Draws the same ArrowPulse card that FeatureShowcase uses as its header. Each place it is
     * composed runs its own independent 1.5 s swap loop and pulse.
     */
    val hiddenSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        ArrowPulse()
    }

    /**
     * Picks a title from the part index. Part 0 and part 1 each have their own resource, and every
     * other value, including negatives and anything above 1, shows the third.
     */
    val animatedTitle: @Composable AnimatedContentScope.(Int) -> Unit = { currentPart ->
        val titleRes = when (currentPart) {
            0 -> 2131886967
            1 -> 2131887018
            else -> 2131886942
        }
        Text(
            text = stringResource(titleRes),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * Decorative 48 dp icon tinted with accentColor. Its contentDescription is null, so
     * accessibility services skip it. The size is a fixed dp value and does not follow the
     * adaptive Dimens.
     */
    val divider: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.WbIncandescent,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp),
            tint = accentColor
        )
    }

    /**
     * Row content for a button: an 18 dp settings icon, an 8 dp gap, then the label. These fixed
     * sizes do not scale with the adaptive Dimens the screens use.
     */
    val iconButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(stringResource(2131886960))
    }

    /**
     * Label-only content. The host button supplies colours and shape.
     */
    val button: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886956))
    }

    val outlinedButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886964))
    }

    /**
     * Shows the same string resource as tintedTextButton; the two differ only in colour.
     */
    val textButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131887011))
    }

    /**
     * Reads onSurface from the current MaterialTheme at composition time, so the 50 % tint follows
     * whatever colour scheme is active.
     */
    val tintedTextButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131887011),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.50f)
        )
    }
}
