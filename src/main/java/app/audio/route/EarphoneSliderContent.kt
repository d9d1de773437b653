/*
 * Shows a label as a text element, with padding taken from the dimens spacing values, a colour
 * read from colorState, and a fixed weight, alignment and text style.
 */
package app.audio.route

import Y.C2_2
import Y.w2_2
import androidx.compose.runtime.Composable
import c0.w1_2
import app.adaptive.Dimens

@Composable
fun EarphoneSliderContent(
    dimens: Dimens,
    label: String,
    colorState: w1_2<v0.A_2>
) {
    val paddingModifier = androidx.compose.foundation.layout.f_2.g(
        o0.h_2.a_2,
        dimens.spacingLg,
        dimens.spacingXs
    )
    // The colour is read from colorState once per call and passed on as a plain value.
    val color = colorState.value
    val textStyle = C2_2.a_5.current.i

    w2_2.b(
        text = label,
        modifier = paddingModifier,
        color = color,
        fontWeight = b1.B_2.i,
        textAlign = h1.h_2(3),
        style = textStyle
    )
}
