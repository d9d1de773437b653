package onboarding

import S.e_2
import U.A0_2
import U.B_2
import U.E0_2
import U.I0_2
import U.Q_2
import U.Z_2
import U.a0_2
import U.e0_2
import U.m0_2
import U.m_2
import U.x0_2
import U.z_2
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
    /**
     * This shares the m_2 icon with supportSection, and screenHeader shares B_2 with
     * notificationsSection. Changing one icon changes both sections.
     */
    val headerSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        TitledSection(
            icon = m_2.a(),
            title = stringResource(2131887014),
            description = stringResource(2131887015)
        )
    }

    val screenHeader: @Composable AnimatedVisibilityScope.() -> Unit = {
        TitledSection(
            icon = B_2.a(),
            title = stringResource(2131887012),
            description = stringResource(2131887013)
        )
    }

    /**
     * Each item pairs an icon with its label, and list order is display order. The e_2 icon is
     * also used in storageSection.
     */
    val permissionsSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        SectionWithItems(
            icon = Q_2.a(),
            title = stringResource(2131886848),
            description = stringResource(2131886981),
            items = listOf(
                e0_2.a() to stringResource(2131886943),
                a0_2.a() to stringResource(2131886941),
                e_2.a() to stringResource(2131886938)
            )
        )
    }

    val storageSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        SectionWithItems(
            icon = E0_2.a(),
            title = stringResource(2131887499),
            description = stringResource(2131887022),
            items = listOf(
                z_2.a() to stringResource(2131886971),
                e_2.a() to stringResource(2131886976),
                Z_2.a() to stringResource(2131887021)
            )
        )
    }

    val progressSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        InfoHeader(
            badge = "2",
            icon = x0_2.a(),
            title = stringResource(2131886978),
            description = stringResource(2131886977)
        )
    }

    val supportSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        InfoHeader(
            badge = "3",
            icon = m_2.a(),
            title = stringResource(2131886952),
            description = stringResource(2131886951)
        )
    }

    val notificationsSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        InfoHeader(
            badge = "4",
            icon = B_2.a(),
            title = stringResource(2131887020),
            description = stringResource(2131887019)
        )
    }

    /**
     * The badge text is a fixed literal, not derived from position. This section shows "1" even
     * though it is declared after the "2" to "4" sections, so keep the badges in step when
     * reordering steps.
     */
    val languageSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        InfoHeader(
            badge = "1",
            icon = A0_2.a(),
            title = stringResource(2131887009),
            description = stringResource(2131887008)
        )
    }

    val tipsSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        DeviceAudioTips()
    }

    val hiddenSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        ArrowPulse()
    }

    /**
     * Only parts 0 and 1 have their own title. Every other value, including negatives and anything
     * past 2, falls through to the third title.
     */
    val animatedTitle: @Composable AnimatedContentScope.(Int) -> Unit = { currentPart ->
        val titleRes = when (currentPart) {
            0 -> 2131886967
            1 -> 2131887018
            else -> 2131886942
        }
        Text(
            text = stringResource(titleRes),
            color = Color.d,
            fontWeight = FontWeight.h,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h
        )
    }

    /**
     * With a null contentDescription, accessibility services treat the icon as decorative and skip
     * it.
     */
    val divider: @Composable () -> Unit = {
        Icon(
            imageVector = I0_2.a(),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp),
            tint = accentColor
        )
    }

    /**
     * The 18 dp icon plus the 8 dp spacer sit ahead of the label inside the button row.
     */
    val iconButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = m0_2.a(),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(stringResource(2131886960))
    }

    val button: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886956))
    }

    val outlinedButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886964))
    }

    val textButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131887011))
    }

    /**
     * This uses the same string as textButton, drawn at 50% alpha of the colour scheme's q colour.
     */
    val tintedTextButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131887011),
            color = MaterialTheme.colorScheme.q.copy(alpha = 0.50f)
        )
    }
}
