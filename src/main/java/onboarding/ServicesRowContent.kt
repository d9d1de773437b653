/*
 * Shows a centered column with three parts: a filled accentColor circle holding a gray tune icon,
 * a bold headline, and a dimmed description. The Column centers each child horizontally, and
 * TextAlign.Center also keeps wrapped lines of both texts centered. The receiver is
 * AnimatedVisibilityScope, so it is meant to be drawn inside an AnimatedVisibility block.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R

@Composable
private fun AnimatedVisibilityScope.ServicesRowContent(dimens: Dimens) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The circle's size is iconXl plus spacingLg. clip comes before background, so the fill is
        // painted in the circle's shape rather than as a square.
        Box(
            modifier = Modifier
                .size(dimens.iconXl + dimens.spacingLg)
                .clip(CircleShape)
                .background(accentColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Filled.Tune,
                contentDescription = null,
                modifier = Modifier.size(dimens.iconLg),
                tint = Color.Gray,
            )
        }
        Spacer(modifier = Modifier.height(dimens.spacingLg))
        Text(
            text = stringResource(R.string.onboarding_services_always_listening),
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(modifier = Modifier.height(dimens.spacingXs))
        // Alpha 0.6 on onSurface makes the description read as secondary to the headline.
        Text(
            text = stringResource(R.string.onboarding_services_always_listening_desc),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
