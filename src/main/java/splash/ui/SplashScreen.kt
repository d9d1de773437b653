/*
 * Draws the launch screen and calls the caller's initializeAndNavigate callback after a fixed
 * two-second sequence. One LaunchedEffect sets two state flags in order. showContent fades the
 * icon in at once. One second later, showText starts a shared alpha animation that reveals the app
 * name, the subtitle and the bottom progress bar. The subtitle is formatted with the version name
 * from CachedAppVersionSource. The screen never decides when to leave on its own; it only calls
 * the callback when the timeline ends.
 */
package splash.ui

import android.app.Application
import com.brisania.earphonemodeoffon.R
import app.adaptive.rememberDimens
import app.version.CachedAppVersionSource
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(
    initializeAndNavigate: () -> Unit
) {
    var showContent by remember { mutableStateOf(false) }
    var showText by remember { mutableStateOf(false) }

    // Because the effect is keyed on Unit, it runs once while the screen stays in composition. So
    // initializeAndNavigate fires once, about 2000 ms after the first composition.
    LaunchedEffect(Unit) {
        // Show icon first
        showContent = true

        // Wait 1 second then show text
        delay(1000)
        // Setting showText starts textAlpha's 1000 ms linear fade. That fade ends at about 2000
        // ms, the same moment navigation is triggered below.
        showText = true

        // Wait another second then navigate
        delay(1000)
        initializeAndNavigate()
    }

    // One value sets the opacity of both texts and the progress bar together. It stays at 0 until
    // showText is true, then rises linearly, for example to 0.5 halfway through the 1000 ms fade.
    val textAlpha by animateFloatAsState(
        targetValue = if (showText) 1f else 0f,
        animationSpec = tween(
            durationMillis = 1000,
            easing = LinearEasing
        ),
        label = ""
    )

    // Every size, corner radius and spacing below is read from this one dimension set.
    val dimens = rememberDimens()

    // The Box centers the column and lets the progress bar align on its own to the bottom center.
    // The bar is as wide as the icon and sits above the navigation bar. Its ends are rounded with
    // a radius of half its height. It is given no progress value, so it runs as an indeterminate
    // animation.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon with fade in animation
            AnimatedVisibility(
                visible = showContent,
                enter = fadeIn(animationSpec = tween(1000))
            ) {
                // A translucent white plate sits behind the icon. Its corner radius is twice the
                // card corner radius.
                Surface(
                    modifier = Modifier.size(dimens.splashIconSize),
                    shape = RoundedCornerShape(dimens.cardCornerRadius * 2),
                    color = Color.White.copy(alpha = 0.2f)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_notification),
                        contentDescription = stringResource(R.string.cd_app_icon),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(dimens.spacingMd),
                        alignment = Alignment.Center
                    )
                }
            }

            Spacer(modifier = Modifier.size(dimens.spacingMd))

            // App name with fade in animation
            Text(
                text = stringResource(R.string.app_name),
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(textAlpha),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )

            Spacer(modifier = Modifier.height(dimens.spacingSm))

            // Subtitle with fade in animation
            Text(
                text = stringResource(R.string.splash_subtitle, CachedAppVersionSource(LocalContext.current.applicationContext as Application).versionName),
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(textAlpha),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Animated Progress Line
        LinearProgressIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = dimens.spacingXxl, vertical = dimens.spacingXl)
                .navigationBarsPadding()
                .width(dimens.splashIconSize)
                .height(dimens.progressBarHeight)
                .clip(RoundedCornerShape(dimens.progressBarHeight / 2))
                .alpha(textAlpha),
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        )
    }
}
