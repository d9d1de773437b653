/*
 * Renders a Meta (Facebook Audience Network) native ad in a white, rounded Material 3 card with a
 * faint VaultGreen border; the SDK's NativeAdView.render builds the ad view, which AndroidView
 * hosts.
 */
package app.nativead

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdView

@Composable
fun NativeAdCard(ad: NativeAd) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, VaultGreen.copy(alpha = 0.15f))
    ) {
        // The factory runs only when this AndroidView enters composition, so a different ad needs
        // a fresh composition; NativeAdContainer wraps this card in key(metaNativeAd) for that.
        AndroidView(
            factory = { context ->
                NativeAdView.render(context, ad)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
