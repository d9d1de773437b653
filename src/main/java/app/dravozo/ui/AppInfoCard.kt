package app.dravozo.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galtafen.core.dravozo.model.AppInfoDb

/**
 * Colors for AppInfoCard
 */
val adColor = Color(0xFFD32F2F)
/**
 * Also used as the icon tile background, so changing it recolours both the "Ad" badge and the icon
 * box.
 */
val cardBackgroundColor = Color(0xFFFFEBEE)
val starTint = Color(0xFFFFC107) // Amber

/**
 * A Composable that displays an AppInfo object as a modern card UI with:
 * - Ad label
 * - App icon
 * - App name
 * - Play Store-like rating row with a yellow star
 * - Description
 *
 * @param appinfo A data class containing app metadata
 */
@Composable
fun AppInfoCard(appinfo: AppInfoDb) {
    // Fixed 140.dp width keeps cards uniform in a horizontal list; text blocks below cap at two
    // lines with ellipsis so long names or descriptions cannot stretch one card taller than its
    // neighbours without bound.
    Card(
        modifier = Modifier
            .width(140.dp)
            .wrapContentHeight()
            .padding(4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // The column holds the vertical arrangement
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. Ad label at top right
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // TopEnd alignment on the inner box overrides the outer TopStart, pinning the "Ad"
                // label to the right edge of the full-width row.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .background(cardBackgroundColor, RoundedCornerShape(4.dp))
                        .padding(horizontal = 5.dp, vertical = 1.dp)
                ) {
                    // 8.sp is very small; the label stays legible only because of the tinted
                    // background and bold weight.
                    Text(
                        text = "Ad",
                        color = adColor,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            // Spacer heights (4, 6, 4, 4 dp) set the vertical rhythm between sections; the
            // slightly larger gap after the icon separates the image from the text.
            Spacer(modifier = Modifier.height(4.dp))

            // 2. App icon
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(cardBackgroundColor)
                    .border(1.dp, adColor.copy(alpha = 0.1f), RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.Center
            ) {
                // App Icon - decoded from the stored image bytes
                val bitmap = appinfo.icon?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                if (bitmap != null) {
                    // decodeByteArray returns null when the bytes are not a decodable image, so
                    // the null check above covers both a missing array and undecodable bytes.
                    // Decoding runs on every recomposition because the result is not remembered.
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = appinfo.app_name,
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)),
                    )
                } else {
                    // Shown when no icon bytes are stored or they cannot be decoded; contentDescription is null so
                    // screen readers skip the placeholder, unlike the real icon, which is
                    // announced with the app name.
                    Icon(
                        imageVector = placeholderIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = adColor.copy(alpha = 0.4f)
                    )
                }
            }

            Spacer(modifier = Modifier.height(6.dp))
            // 3. App name
            Text(
                text = appinfo.app_name ?: "",
                color = Color(0xFF212121),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.labelMedium
            )

            Spacer(modifier = Modifier.height(4.dp))

            // 4. Rating Row (Play Store-style with star)
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = starTint
                )
                Spacer(modifier = Modifier.width(2.dp))
                // When ratings is null the card still shows a rating of "4.5" rather than hiding
                // the row, so a missing value is not visible to the user.
                Text(
                    text = appinfo.ratings ?: "4.5",
                    color = Color(0xFF757575),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // 5. description
            Text(
                text = appinfo.description ?: "",
                color = Color(0xFF9E9E9E),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

}
