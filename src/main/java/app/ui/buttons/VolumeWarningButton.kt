package app.ui.buttons

import app.actions2.SupplierDispatcher17
import c0.k_2
import c0.r0_2
import Y.v_2

/**
 * Composable lambda showing a button (`v_2`) with [StatusStyles.TitleSlot] as its content.
 * Its click action is a [SupplierDispatcher17] on [volumeTooLow], remembered in the
 * composition.
 */
class VolumeWarningButton(
    private val volumeTooLow: r0_2<Boolean>,
) : Function2<k_2?, Int, Unit> {
    override fun invoke(composer: k_2?, changed: Int) {
        // Skips when nothing changed and skipping is allowed; composer must be non-null on this
        // path.
        if ((changed and 3) == 2 && composer!!.h()) {
            composer.D()
        } else {
            composer!!.K(5004770)
            var rendered = composer.w()
            val noopComposer = k_2.a_2.a
            // Create the click action only once per composition slot
            if (rendered == noopComposer) {
                rendered = SupplierDispatcher17(volumeTooLow, 2)
                composer.o(rendered)
            }
            val lambda = rendered as () -> Unit
            composer.E()
            v_2.a(lambda, null, false, null, null, null, null, null, null, StatusStyles.TitleSlot, composer, 805306374, 510)
        }
    }
}
