/*
 * Builds a screen's top bar in two layers: a red strip sized to the status bar inset, then a red
 * TopAppBar with rounded bottom corners and a white title read from a string resource. The leading
 * button depends on the hosting context. An activity whose class is exactly MainActivity gets a
 * menu button that toggles the navigation drawer through launcher and scope; any other context
 * gets a back button built by ContextAction. Both click lambdas are cached by hand in the
 * composer's remembered slots and rebuilt only when their inputs change.
 */
package app.premium.ui2

import actions.ContextAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Top bar for a screen: a status bar strip, a title, a back or menu button.
 * [title] is the string resource id of the title.
 */
@Composable
fun ScreenTopBar(
    title: Int,
    launcher: ScaffoldState?,
    scope: CoroutineScope?
) {
        // The cast is needed later because the icon choice and ContextAction both work on this
        // context.
        val context = LocalContext.current as Context
        val modifier = Modifier
        Column(modifier = modifier.fillMaxWidth(1.0f)) {

        // Background strip behind the status bar
        val statusBarModifier = modifier.fillMaxWidth(1.0f)
        // The spacer's height equals the top status bar inset, so the red strip fills exactly the
        // area behind the status bar and is zero when there is no inset.
        val paddedModifier = statusBarModifier.windowInsetsTopHeight(WindowInsets.statusBars)
        val background = Color.Red
        Spacer(paddedModifier.background(background, RectangleShape))
        val contentColor = Color.White
        val barModifier = modifier.wrapContentHeight()
        val cornerRadius = 15f
        // Only the bottom corners are rounded, by 15 dp. The top edge stays square so it meets the
        // status bar strip without a gap.
        val clippedModifier = barModifier.clip(RoundedCornerShape(bottomStart = cornerRadius.dp, bottomEnd = cornerRadius.dp))
        TopAppBar(
            title = {
                    val titleModifier = Modifier.padding(start = 48.dp)
                    // The title holds a string resource id
                    val text = stringResource(title)
                    val style = MaterialTheme.typography.titleMedium
                    Text(text, titleModifier, color = Color.White, fontWeight = FontWeight.Medium, textAlign = TextAlign.Justify,
                        style = style)
            },
            modifier = clippedModifier,
            navigationIcon = {
                    val iconComposer = currentComposer
                    val isHome = context.javaClass == MainActivity::class.java
                    val empty = Composer.Empty
                    if (!isHome) {
                        // Each branch opens its own replace group, so switching between back and
                        // menu does not reuse the other branch's cached lambda. Every
                        // startReplaceGroup must be matched by the endReplaceGroup before the
                        // IconButton.
                        iconComposer.startReplaceGroup(5004770)
                        val contextChanged = iconComposer.changedInstance(context)
                        var onBack = iconComposer.rememberedValue()
                        // rememberedValue returns Composer.Empty on first composition. The lambda
                        // is rebuilt then, or when the context instance differs from last time;
                        // otherwise the cached one is reused.
                        if (contextChanged || onBack === empty) {
                            onBack = ContextAction(context, 3)
                            iconComposer.updateRememberedValue(onBack)
                        }
                        val onBackAction = onBack as () -> Unit
                        iconComposer.endReplaceGroup()
                        IconButton(onClick = onBackAction, content = ScreenTopBarSlots.backIcon)
                    } else {
                        iconComposer.startReplaceGroup(-1633490746)
                        val launcherChanged = iconComposer.changed(launcher)
                        // The non-short-circuit or makes both changed checks run on every
                        // composition. Each check records its value in the composer, so skipping
                        // one would leave a stale comparison for the next pass.
                        val anyChanged = launcherChanged or iconComposer.changedInstance(scope)
                        var onMenu = iconComposer.rememberedValue()
                        if (anyChanged || onMenu === empty) {
                            // The lambda does nothing when either launcher or scope is null, so
                            // the menu button is inert without both.
                            onMenu = { if (launcher != null && scope != null) toggleNavigationDrawer(launcher, scope) }
                            iconComposer.updateRememberedValue(onMenu)
                        }
                        val onMenuAction = onMenu as () -> Unit
                        iconComposer.endReplaceGroup()
                        IconButton(onClick = onMenuAction, content = ScreenTopBarSlots.menuIcon)
                    }
            },
            backgroundColor = background,
            contentColor = contentColor,
            elevation = 0.0f.dp
        )
        }
}

/** Contents of the top bar's icon buttons. */
object ScreenTopBarSlots {
    /**
     * Held as ready-made composable lambdas, so both icon buttons pass the same content instance
     * on every composition.
     */
    val backIcon: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(com.brisania.earphonemodeoffon.R.string.navigate_back),
            tint = Color.White
        )
    }
    val menuIcon: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            Icons.Filled.Menu,
            contentDescription = stringResource(com.brisania.earphonemodeoffon.R.string.name_menu),
            tint = Color.White
        )
    }
}
