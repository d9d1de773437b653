/*
 * Keeps a label, an int value, an ImageVector, two long color values and two masks. On invoke it
 * passes the first six, including defaults, to HealthComponentsKt.showLabeledBar, followed by the
 * Composer and the updated changed mask.
 */
package app.premium.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes HealthComponentsKt.showLabeledBar.
 */
public final class StyledRangeLambda implements Function2 {
    public final String label;
    public final int value;
    public final ImageVector icon;
    public final long color;
    public final long trackColor;
    /**
     * Comes before changed in the constructor and before the Composer in the showLabeledBar call.
     */
    public final int defaults;
    public final int changed;

    public StyledRangeLambda(String label, int value, ImageVector icon, long color, long trackColor, int defaults, int changed) {
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.color = color;
        this.trackColor = trackColor;
        this.defaults = defaults;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails at getClass; its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on, so 14 becomes 15.
        int flags = this.changed | 1;
        int defaults = this.defaults;
        HealthComponentsKt.showLabeledBar(this.label, this.value, this.icon, this.color, this.trackColor, defaults, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
