/*
 * Builds the side drawer of a Compose screen as a full-height column on a red vertical gradient,
 * with a header (logo, title, version line), a weighted list of clickable menu rows and a footer
 * credit. Each menu row is a DrawerItem whose click handler builds one action object from the
 * shared context, ScaffoldState and CoroutineScope and invokes it at once, so every action works
 * on the scaffold and scope the caller passed in. The last row instead hands a remembered boolean
 * to ReviewAction, and that boolean decides whether WebViewScanner is composed.
 * toggleNavigationDrawer is a plain, non-composable function, so click handlers can call it to
 * flip the same ScaffoldState's drawer.
 */
package app.premium.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import app.adaptive.currentDimens
import app.player.ui.FlagsOrRateUsAction
import app.player.ui.FlagsOrShareAction
import app.settings.DialogActions
import com.brisania.earphonemodeoffon.BuildConfig
import com.brisania.earphonemodeoffon.R

/**
 * The ScaffoldState and CoroutineScope play no part in the layout; they are only passed through to
 * the menu actions.
 */
@Composable
fun DrawerContent(scaffoldState: ScaffoldState, coroutineScope: CoroutineScope) {
    // Read once per composition and captured by the click lambdas below, so every action gets the
    // context this drawer is composed in.
    val context = LocalContext.current
    // Colours run top to bottom, and the gradient is stretched over the whole drawer height
    // because it is the background of a fillMaxSize column.
    val gradient = Brush.verticalGradient(
        listOf(
            Color(0xFFE91E2F),
            Color(0xFFD81B2B),
            Color(0xFFC21831)
        )
    )
    // All paddings, sizes and corner radii below come from this object; only font sizes, letter
    // spacing and the divider thickness are fixed.
    val dimens = currentDimens()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(gradient),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header: logo, title and subtitle
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacingXl),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo sits on a translucent white square whose corners are twice the card radius,
            // so it reads as a tile against the gradient.
            Surface(
                modifier = Modifier.size(dimens.logoSize),
                shape = RoundedCornerShape(dimens.cardCornerRadius * 2),
                color = Color.White.copy(alpha = 0.2f)
            ) {
                // The image fills the tile minus spacingMd on every side; for example, an 80dp
                // tile with 12dp padding leaves 56dp for the image.
                Image(
                    painter = painterResource(2131689483),
                    contentDescription = stringResource(2131886206),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimens.spacingMd)
                )
            }
            // Spacing between the logo and the title; spacingXs further down keeps the version
            // line close under the title.
            Spacer(modifier = Modifier.height(dimens.spacingLg))
            Text(
                text = stringResource(2131886151),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(dimens.spacingXs))
            // The resource string is formatted with VERSION_NAME as its only argument, so the
            // version shows only if the string has a placeholder for it.
            Text(
                text = stringResource(2131887498, BuildConfig.VERSION_NAME),
                color = Color.White.copy(alpha = 0.8f),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Menu entries
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = dimens.spacingLg)
        ) {
            // The section label's explicit fontSize and letterSpacing override the values from
            // titleMedium, which still supplies the rest of the style.
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            Text(
                text = stringResource(2131886250),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacingLg, vertical = dimens.spacingMd),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.sp,
                style = MaterialTheme.typography.titleMedium
            )

            // Each click builds a fresh action object and invokes it straight away; nothing is
            // kept between clicks.
            DrawerItem(icon = Icons.Filled.Settings, text = stringResource(2131887172)) {
                DialogActions(context, scaffoldState, coroutineScope).invoke()
            }

            DrawerItem(icon = Icons.Filled.Share, text = stringResource(2131887209)) {
                FlagsOrShareAction(context, scaffoldState, coroutineScope, 1).invoke()
            }

            DrawerItem(icon = Icons.Filled.RateReview, text = stringResource(2131887126)) {
                FlagsOrRateUsAction(context, scaffoldState, coroutineScope, 1).invoke()
            }

            DrawerItem(icon = Icons.Filled.Policy, text = stringResource(2131887116)) {
                PrivacyPolicyOpener(context, scaffoldState, coroutineScope).invoke()
            }

            DrawerItem(icon = Icons.Filled.Help, text = stringResource(2131887312)) {
                GuideOrWidgetAction(context, scaffoldState, coroutineScope, 0).invoke()
            }

            DrawerItem(icon = Icons.Filled.History, text = stringResource(2131886422)) {
                MelreTraOrAutoFixAction(context, scaffoldState, coroutineScope, 0).invoke()
            }

            DrawerItem(icon = Icons.Filled.Favorite, text = stringResource(2131886161)) {
                HealthCheckLauncher(context, scaffoldState, coroutineScope).invoke()
            }

            // The divider with a spacer on each side separates the last row from the items above
            // it.
            Spacer(modifier = Modifier.height(dimens.spacingLg))
            Divider(
                modifier = Modifier.padding(horizontal = dimens.spacingLg),
                color = Color.White.copy(alpha = 0.3f),
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.height(dimens.spacingLg))

            // The flag survives recompositions of this drawer but starts again at false whenever
            // this part leaves and re-enters composition.
            val isWebViewOpen = remember { mutableStateOf(false) }

            // WebViewScanner is composed only while the flag is true; its first argument clears
            // the flag, which removes it on the next recomposition.
            if (isWebViewOpen.value) {
                WebViewScanner({ isWebViewOpen.value = false }, null, null, null, null, null)
            }
            DrawerItem(icon = Icons.Filled.Info, text = stringResource(2131886118)) {
                // ReviewAction gets the MutableState itself, not its current value, so it can
                // change what the check above reads.
                ReviewAction(scaffoldState, isWebViewOpen, coroutineScope).invoke()
            }
        }

        // Footer
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacingLg),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the part after the fixed English prefix comes from a string resource, so only
            // that part follows the app's locale.
            Text(
                text = "Made with ❤️ by " + stringResource(2131886251),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * One menu row: an icon, a fixed gap and a label, all tinted white, with the whole row reacting to
 * taps.
 */
@Composable
fun DrawerItem(icon: ImageVector, text: String, onClick: () -> Unit) {
    val dimens = currentDimens()
    // Modifier order matters: clip comes before clickable so the ripple gets rounded corners, and
    // clickable comes before padding so the padded area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.cardCornerRadius))
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.spacingLg, vertical = dimens.spacingMd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon repeats the row label as its content description, so accessibility services
        // read the same text that is shown.
        Icon(
            imageVector = icon,
            contentDescription = text,
            modifier = Modifier.size(dimens.iconMd),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(dimens.spacingLg))
        // The explicit 16.sp overrides the font size from bodyLarge, whose other attributes still
        // apply.
        Text(
            text = text,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

// Closes the drawer when it is open, opens it otherwise
fun toggleNavigationDrawer(scaffoldState: ScaffoldState, coroutineScope: CoroutineScope) {
    // DrawerState open and close are suspend functions that animate, so they run in a coroutine on
    // the caller's scope and stop if that scope is cancelled.
    coroutineScope.launch {
        // The state is read when the coroutine starts; any drawer not reported as open at that
        // moment gets opened.
        if (scaffoldState.drawerState.isOpen) {
            scaffoldState.drawerState.close()
        } else {
            scaffoldState.drawerState.open()
        }
    }
}
