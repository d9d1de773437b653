/*
 * Renders the outcome of a sound test as Material 3 cards. ResultCard takes a nullable TestResult
 * and shows either a placeholder message or the result's type, time, success line, per-channel
 * chips and optional extra rows. StatusChip and LabeledValue are the building blocks it reuses for
 * each channel and for each label and value row. None of the three composables keeps state; each
 * reads only its parameters and the current MaterialTheme, so the whole card is redrawn from the
 * result passed in. The JvmName annotation sets the class name that Java callers see for these
 * top-level functions.
 */
@file:JvmName("StatusComposables")

package app.ui.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R
import soundtest.domain.TestResult
import soundtest.domain.TestStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows one channel's status as a small card with an icon, the label and the status name. Each of
 * the three when blocks below has no else branch, so together they cover every TestStatus
 * constant, and adding a constant stops compilation until every block handles it.
 */
@Composable
fun StatusChip(
    label: String,
    status: TestStatus
) {
    // The background is the status color at 10% opacity, while the icon and text below use the
    // same color at full opacity, so the card is a light tint of its own foreground.
    val containerColor = when (status) {
        TestStatus.GOOD -> Color(0xFF4CAF50).copy(alpha = 0.1f)
        TestStatus.WARNING -> Color(0xFFFF9800).copy(alpha = 0.1f)
        TestStatus.ERROR -> MaterialTheme.colorScheme.error.copy(alpha = 0.1f)
    }

    Card(
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val icon = when (status) {
                TestStatus.GOOD -> Icons.Default.CheckCircle
                TestStatus.WARNING -> Icons.Default.Warning
                TestStatus.ERROR -> Icons.Default.Error
            }
            val iconTint = when (status) {
                TestStatus.GOOD -> Color(0xFF4CAF50)
                TestStatus.WARNING -> Color(0xFFFF9800)
                TestStatus.ERROR -> MaterialTheme.colorScheme.error
            }

            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = iconTint
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = label,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge
            )
            // This mapping repeats iconTint, so the two must be changed together to keep the icon
            // and the text in the same color.
            val statusColor = when (status) {
                TestStatus.GOOD -> Color(0xFF4CAF50)
                TestStatus.WARNING -> Color(0xFFFF9800)
                TestStatus.ERROR -> MaterialTheme.colorScheme.error
            }
            // Prints the enum constant's name exactly as declared, for example WARNING, rather
            // than reading a string resource.
            Text(
                text = status.name,
                color = statusColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Places a label at the start and its value at the end of one full-width row, with SpaceBetween
 * pushing them apart. The label is dimmed to 70% of onTertiaryContainer, which matches the
 * tertiaryContainer background that ResultCard uses.
 */
@Composable
fun LabeledValue(
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = value,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * With a null result it shows only the title and a placeholder text. With a result it adds a
 * success icon to the header and fills the body, taking every value from that one object.
 */
@Composable
fun ResultCard(result: TestResult?) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer)
    ) {
        Column(
            modifier = Modifier.padding(20.dp)
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131887281),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                // The header icon appears only once a result exists, so before any test the title
                // stands alone in its row.
                if (result != null) {
                    val success = result.success
                    val icon = if (success) {
                        Icons.Default.CheckCircle
                    } else {
                        Icons.Default.Error
                    }
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = if (success) Color(0xFF4CAF50) else MaterialTheme.colorScheme.error
                    )
                }
            }
            Spacer(Modifier.height(16.dp))

            if (result == null) {
                Text(
                    text = stringResource(2131887282),
                    color = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                val typeTitle = stringResource(2131887284)
                // The test type is shown by its position in its enum
                val typeLabel = when (result.testType.ordinal) {
                    // Ordinals 0 to 3 each pick their own label. Any higher ordinal reaches the
                    // else branch and throws during composition, so a further test type needs its
                    // own branch here.
                    0 -> stringResource(2131887217)
                    1 -> stringResource(2131887228)
                    2 -> stringResource(2131887223)
                    3 -> stringResource(2131887220)
                    else -> throw NoWhenBranchMatchedException()
                }

                LabeledValue(typeTitle, typeLabel)
                Spacer(Modifier.height(8.dp))

                // The timestamp is read as milliseconds since the epoch and formatted in the
                // device's default locale and time zone. HH gives a 24-hour clock and MMM gives a
                // short month name in that locale. A new formatter is built on every composition.
                LabeledValue(
                    stringResource(2131887280),
                    SimpleDateFormat(
                        "MMM dd, yyyy HH:mm",
                        Locale.getDefault()
                    ).format(Date(result.timestamp))
                )
                Spacer(Modifier.height(12.dp))
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.2f)
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(2131887283),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(Modifier.height(8.dp))
                // The text and its color both follow result.success, so a failed test shows its
                // status line in the theme's error color.
                Text(
                    text = stringResource(if (result.success) R.string.status_success else R.string.status_failed),
                    color = if (result.success) {
                        MaterialTheme.colorScheme.onTertiaryContainer
                    } else {
                        MaterialTheme.colorScheme.error
                    },
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(12.dp))

                // The left and right channel chips sit side by side with equal space around them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    StatusChip(stringResource(2131886218), result.leftChannelStatus)

                    StatusChip(stringResource(2131886219), result.rightChannelStatus)
                }

                // The details block, with its own divider, is drawn only when details holds text.
                if (result.details.isNotEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    HorizontalDivider(
                        color = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.2f)
                    )
                    Spacer(Modifier.height(12.dp))
                    LabeledValue(stringResource(2131886439), result.details)
                }
                // This row uses a smaller gap and no divider, so it groups visually with the
                // details row above when both are present.
                // Only one of the two is filled: the frequency range or the distortion level.
                val extraInfo = result.frequencyRange.ifEmpty { result.distortionLevel }
                // The row is hidden when both strings are empty. When frequencyRange has text, it
                // is shown even if distortionLevel also has text, because ifEmpty falls back only
                // when frequencyRange is empty.
                if (extraInfo.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    LabeledValue(stringResource(2131886276), extraInfo)
                }
            }

        }
    }
}
