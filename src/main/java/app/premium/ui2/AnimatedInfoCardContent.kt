/*
 * Wraps the tip body from InfoCardContent in a full-width Card whose size changes animate over 400
 * ms. As an AnimatedVisibilityScope extension it is called inside an AnimatedVisibility content
 * block. The visible state passes straight through, so the body's dismiss button can clear it.
 */
package app.premium.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.adaptive.Dimens
import app.monetization.Tip

@Composable
fun AnimatedVisibilityScope.AnimatedInfoCardContent(framework: Modifier, d: Dimens, context: Context, info: Tip, visible: MutableState<Boolean>) {
    Card(framework.fillMaxWidth().animateContentSize(tween(400)), RoundedCornerShape(d.cardCornerRadius), CardDefaults.cardColors(containerColor = Color.d), CardDefaults.cardElevation(defaultElevation = d.cardElevation)) {
        InfoCardContent(d, context, info, visible)
    }
}
