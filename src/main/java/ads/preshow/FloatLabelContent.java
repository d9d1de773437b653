/*
 * Compose restart lambda that reruns FeedbackDialogs.ShowMessageBar with the captured label and
 * float size on the Composer it is given.
 */
package ads.preshow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatLabelContent implements Function2 {
    public final String label;
    public final float size;
    public final int changedFlags;

    public FloatLabelContent(String label, float size, int changedFlags) {
        this.label = label;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is OR-ed into changedFlags before updateChangedFlags; the Integer argument is
        // ignored.
        FeedbackDialogs.ShowMessageBar(this.label, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
