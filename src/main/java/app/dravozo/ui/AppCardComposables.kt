/*
 * Renders one app entry as a horizontal Compose card. AppCard decodes the app's stored icon bytes
 * once and builds a left column with a small icon, the name, an "Ad" badge, a description or
 * developer line, a five-star row and an Install label, with a larger copy of the same icon on the
 * right. Both icon spots go through drawAppIcon, which shows the bitmap cropped to a rounded box,
 * or a tinted person icon when there is no bitmap. Tapping anywhere on the card calls onAppClick
 * on the passed, possibly null, activity.
 */
package app.dravozo.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galtafen.core.dravozo.model.AppInfoDb

/**
 * Shared palette for AppCard: the two gradient values fill the card row from left to right, and
 * adLabelColor is used both for the badge text and as the Install label background.
 */
val gradientStartColor = Color(0xFFFFCDD2)
val gradientEndColor = Color(0xFFFFEBEE)
val borderColor = Color(0xFFEF9A9A)
val adLabelColor = Color(0xFFD32F2F)
val badgeColor = Color(0xFFFFEBEE)
val titleColor = Color(0xFFD32F2F)
val iconBackgroundColor = Color(0xFFF0F0F0)
val nameTextColor = Color(0xFF111827)
val developerTextColor = Color(0xFF757575)
val starFilledColor = Color(0xFFFFC107)
val starEmptyColor = Color(0xFFE0E0E0)
/**
 * Despite the name, this is the size of the large right-hand icon box, whether it shows a real
 * bitmap or the placeholder.
 */
val placeholderIconSize = 120.dp
/**
 * Size of the small icon beside the app name; inside drawAppIcon the parameter of the same name
 * shadows this value.
 */
val iconSize = 32.dp
val actionButtonHeight = 28.dp

/**
 * Draws a square box of iconSize, clipped to shape and filled with backgroundColor, holding either
 * the bitmap or a fallback person icon of maxSize. Callers keep maxSize below iconSize so the
 * fallback sits centred with background showing around it, e.g. 20dp inside 32dp, or 40dp inside
 * 120dp.
 */
@Composable
fun drawAppIcon(
    icon: Bitmap?,
    contentDescription: String?,
    iconSize: Dp,
    shape: RoundedCornerShape,
    backgroundColor: Color,
    maxSize: Dp
) {
    // The clip comes before background, so the plain rectangle fill is cut to the rounded shape
    // rather than drawn square.
    Box(
        modifier = Modifier
            .size(iconSize)
            .clip(shape)
            .background(
                backgroundColor,
                RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        if (icon != null) {
            // Crop scales the bitmap to cover the whole box and trims the overflow, so icons that
            // are not square still fill it without gaps.
            Image(
                bitmap = icon.asImageBitmap(),
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // The fallback uses a semi-transparent white tint and no content description, so it
            // reads as decoration over the background colour.
            Icon(
                imageVector = Icons.Filled.Person,
                contentDescription = null,
                modifier = Modifier.size(maxSize),
                tint = Color.White.copy(alpha = 0.6f)
            )
        }
    }
}

/**
 * Builds the full card for one AppInfoDb entry; every nullable field has a fallback, so a row with
 * no icon, name, description or rating still renders.
 */
@Composable
fun AppCard(
    activity: Activity?,
    app: AppInfoDb
) {
    // Decoded once per icon byte array; undecodable data falls back to the placeholder icon
    val iconBitmap = remember(app.icon) {
        app.icon?.let { iconBytes ->
            try {
                // decodeByteArray returns null for data it cannot decode, and the catch covers
                // anything thrown, so iconBitmap is either a usable bitmap or null.
                val bmp = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.count())
                bmp
            } catch (t: Throwable) {
                null
            }
        }
    }
    // The container is transparent so the gradient on the inner Row is what shows, with the Card
    // supplying the border, rounded corners and elevation.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable { activity.onAppClick(app) },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, borderColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        colors = listOf(
                            gradientStartColor,
                            gradientEndColor
                        )
                    )
                )
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets this column take all width left over after the fixed 120dp icon, so
            // long text shrinks the column instead of pushing the icon off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same bitmap as the large icon; when it is null this shows a 20dp placeholder
                    // on the titleColor background.
                    drawAppIcon(
                        icon = iconBitmap,
                        contentDescription = app.app_name,
                        iconSize = iconSize,
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = titleColor,
                        maxSize = 20.dp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weight keeps the Ad badge visible beside the name; long names
                            // are cut to one line with an ellipsis.
                            Text(
                                text = (app.app_name ?: ""),
                                modifier = Modifier.weight(1f),
                                color = nameTextColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Box(
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .background(badgeColor, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 4.dp, vertical = 1.dp)
                            ) {
                                Text(
                                    text = "Ad",
                                    color = adLabelColor,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        }
                        // A blank or null description falls back to developer_name, then to an
                        // empty string; for example, a description of "  " shows the developer
                        // name.
                        Text(
                            text = (app.description?.takeIf { it.isNotBlank() } ?: app.developer_name ?: ""),
                            color = developerTextColor,
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Filled stars come from the rating's whole part: "3.7" parses to 3.7 and
                    // truncates to 3 filled stars. A null or unparsable rating gives 4.
                    val starCount = app.ratings?.toFloatOrNull()?.toInt() ?: 4
                    // Five stars are always drawn; a count above 5 fills all of them, and a count
                    // of 0 or below fills none.
                    repeat(5) { i ->
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = if (i < starCount) starFilledColor else starEmptyColor
                        )
                    }
                    Spacer(modifier = Modifier.width(6.dp))
                    // Shows the raw rating string, including one that failed to parse above; only
                    // a null rating shows "4.5".
                    Text(
                        text = app.ratings ?: "4.5",
                        color = developerTextColor,
                        fontSize = 10.sp
                    )
                    // This weighted spacer absorbs the spare width, pushing the Install label to
                    // the right edge of the column.
                    Spacer(modifier = Modifier.weight(1f))
                    // The Install label has no click handler of its own, so a tap on it is handled
                    // by the card's clickable modifier.
                    Box(
                        modifier = Modifier
                            .height(actionButtonHeight)
                            .clip(RoundedCornerShape(6.dp))
                            .background(adLabelColor, RectangleShape)
                            .padding(horizontal = 12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Install",
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                    }
                }
            }
            // The large icon sits outside the weighted column, so it keeps its full 120dp size
            // regardless of how much text the column holds.
            drawAppIcon(
                icon = iconBitmap,
                contentDescription = app.app_name,
                iconSize = placeholderIconSize,
                shape = RoundedCornerShape(8.dp),
                backgroundColor = iconBackgroundColor,
                maxSize = 40.dp
            )
        }
    }
}

/** The icon drawn in place of an app's own icon when none is stored, as in [drawAppIcon]. */
fun placeholderIcon() = Icons.Filled.Person
