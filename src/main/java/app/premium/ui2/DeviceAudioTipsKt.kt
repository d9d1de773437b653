/*
 * Builds a Compose card that shows the device's manufacturer and model, a short list of fixed
 * audio tips, and a full-width button. The tips are picked by matching the manufacturer string
 * against brand names. The list is worked out again from Build fields on every composition, and no
 * state is kept between compositions. The button only passes clicks to the caller's onClick. All
 * sizes, paddings and corner radii come from currentDimens(), so the card follows whatever
 * dimension set that call returns.
 */
package app.premium.ui2

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.os.Build
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.WbIncandescent
import app.adaptive.currentDimens
import com.brisania.earphonemodeoffon.R

/**
 * Device-specific tips card based on manufacturer.
 */
@Composable
fun DeviceAudioTips(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val dimens = currentDimens()
    // Only the first character is uppercased, and only for display. For example, "xiaomi" becomes
    // "Xiaomi". The matching below works on the raw value lowercased instead.
    val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercase() }
    val model = Build.MODEL
    
    // Branches are tested from top to bottom, and the first substring match wins. A manufacturer
    // string that contains two brand names gets the earlier branch's list. Matching ignores case
    // because each check lowercases Build.MANUFACTURER. For example, "OnePlus" becomes "oneplus",
    // which fails the samsung test and matches the second branch.
    val tips = when {
        Build.MANUFACTURER.lowercase().contains("samsung") -> listOf(
            "Earphone mode may get stuck after unplugging wired earphones",
            "Bluetooth audio delay on older Galaxy models",
            "Speaker distortion at max volume on A-series"
        )
        Build.MANUFACTURER.lowercase().contains("oneplus") -> listOf(
            "Audio routing issues with USB-C adapters",
            "Notification sounds may play through earpiece",
            "Dolby Atmos settings can interfere with external audio"
        )
        // Several brand names share one list here, and any one of the three substrings selects it.
        Build.MANUFACTURER.lowercase().contains("xiaomi") ||
        Build.MANUFACTURER.lowercase().contains("redmi") ||
        Build.MANUFACTURER.lowercase().contains("poco") -> listOf(
            "MIUI aggressively kills background audio services",
            "Earphone mode stuck after OTA updates",
            "Dual-speaker balance may reset after restart"
        )
        Build.MANUFACTURER.lowercase().contains("oppo") ||
        Build.MANUFACTURER.lowercase().contains("realme") -> listOf(
            "Battery optimization can interrupt audio monitoring",
            "Earphone detection issues with third-party adapters",
            "Volume limiter may reduce max output"
        )
        Build.MANUFACTURER.lowercase().contains("vivo") -> listOf(
            "Background restrictions affect audio fix services",
            "Earphone mode detection inconsistencies",
            "Audio output defaults may reset on reboot"
        )
        Build.MANUFACTURER.lowercase().contains("huawei") ||
        Build.MANUFACTURER.lowercase().contains("honor") -> listOf(
            "Aggressive background process management",
            "Audio routing changes with EMUI updates",
            "Bluetooth codec support varies by model"
        )
        // Both checks look only at the manufacturer string, not the model. A match on "pixel"
        // therefore depends on the manufacturer value, not on Build.MODEL.
        Build.MANUFACTURER.lowercase().contains("google") ||
        Build.MANUFACTURER.lowercase().contains("pixel") -> listOf(
            "Adaptive sound may interfere with fix operations",
            "Call audio routing issues on Pixel 6 series"
        )
        Build.MANUFACTURER.lowercase().contains("motorola") ||
        Build.MANUFACTURER.lowercase().contains("lenovo") -> listOf(
            "Mono speaker output may not be detected correctly",
            "Earphone mode toggling may require restart"
        )
        // A manufacturer that matches none of the brand branches falls through to the generic
        // two-item list in the else branch.
        Build.MANUFACTURER.lowercase().contains("nokia") -> listOf(
            "Limited audio customization on Android One builds",
            "Earphone detection delay on budget models"
        )
        else -> listOf(
            "Standard Android audio issues may apply",
            "Test your audio regularly for best results"
        )
    }
    
    // The border and the card shape use the same dimens.cardCornerRadius, so the outline follows
    // the card's rounded edge. animateContentSize animates any change in the card's size over 400
    // ms.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(dimens.cardCornerRadius))
            .animateContentSize(animationSpec = tween(durationMillis = 400)),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.cardPadding)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A circular, faintly white badge of size iconLg holds the phone icon, which is
                // drawn at the smaller iconMd size so it sits centered with a margin.
                Box(
                    modifier = Modifier
                        .size(dimens.iconLg)
                        .background(Color.White.copy(alpha = 0.1f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.PhoneAndroid,
                        contentDescription = null,
                        modifier = Modifier.size(dimens.iconMd),
                        tint = Color.White
                    )
                }
                Spacer(modifier = Modifier.width(dimens.spacingMd))
                // A two-line label: a dimmed caption above the bold device name.
                Column {
                    Text(
                        text = stringResource(id = R.string.your_device),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.labelSmall
                    )
                    // Shows the capitalized manufacturer, a space, then the unmodified model. For
                    // example, manufacturer "xiaomi" and model "M1" render as "Xiaomi M1".
                    Text(
                        text = "$manufacturer $model",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            
            // This spacing separates the device header from the tips section.
            Spacer(modifier = Modifier.height(dimens.spacingLg))
            
            // The section heading and the tip rows show only when the tips list has items.
            // Otherwise the no_known_issues message takes their place.
            if (tips.isNotEmpty()) {
                Text(
                    text = stringResource(id = R.string.common_device_issues),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(dimens.spacingMd))
                // One row is drawn per tip, in list order. Top alignment keeps the bulb badge
                // level with the first line of text when a tip wraps onto several lines.
                tips.forEach { tip ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimens.spacingSm),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each tip's badge is iconMd with an iconSm icon inside, one step smaller
                        // than the header badge and its icon.
                        Box(
                            modifier = Modifier
                                .size(dimens.iconMd)
                                .background(Color.Blue.copy(alpha = 0.15f), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The tint copies Color.Blue but replaces the red and green channels.
                            // This gives components of 0.9 red, 0.7 green and 1.0 blue at full
                            // alpha.
                            Icon(
                                imageVector = Icons.Filled.WbIncandescent,
                                contentDescription = null,
                                modifier = Modifier.size(dimens.iconSm),
                                tint = Color.Blue.copy(red = 0.9f, green = 0.7f)
                            )
                        }
                        Spacer(modifier = Modifier.width(dimens.spacingMd))
                        // weight(1f) gives the text all the row width left after the badge and
                        // spacer, so long tips wrap inside the card instead of overflowing.
                        Text(
                            text = tip,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            } else {
                // This uses a fixed green color rather than a theme color, so it does not change
                // with the color scheme.
                Text(
                    text = stringResource(id = R.string.no_known_issues),
                    color = Color(0xFF4CAF50),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            
            Spacer(modifier = Modifier.height(dimens.spacingLg))
            // The button only calls the onClick passed in. With the default empty lambda, tapping
            // it does nothing.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(dimens.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Cyan),
                contentPadding = ButtonDefaults.ContentPadding,
                content = { Text(stringResource(R.string.ok)) }
            )
        }
    }
}
