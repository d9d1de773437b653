/*
 * Replays HouseAdComposables.AppIcon with a stored ImageBitmap, a String and a float size, taking
 * the Composer from the first invoke argument and returning Unit.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextSizeAction implements Function2 {
    public final ImageBitmap iconPainter;
    public final String text;
    public final float size;
    public final int changed;

    /**
     * The arguments arrive in the same order AppIcon takes them: image, text, size.
     */
    public TextSizeAction(ImageBitmap iconPainter, String text, float size, int changed) {
        this.iconPainter = iconPainter;
        this.text = text;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Example: changed 6 is forwarded as updateChangedFlags(7).
        HouseAdComposables.AppIcon(iconPainter, text, this.size, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
