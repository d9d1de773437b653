/*
 * Shows an integer as bold green titleSmall text in a centering Box that wraps it.
 * value.toString() prints negatives with a leading minus and large numbers with no digit grouping.
 */
package app.troubleshoot.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun NumberLabel(value: Int) {
    Box(contentAlignment = Alignment.Center) {
        Text(
            text = value.toString(),
            color = Color(0xFF4CAF50),
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
