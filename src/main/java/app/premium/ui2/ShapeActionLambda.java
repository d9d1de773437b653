/*
 * Calls DrawerContentKt.DrawerItem with the stored ImageVector, label and click callback, the
 * Composer given to invoke, and updateChangedFlags of the stored mask with bit 0 set.
 */
package app.premium.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ShapeActionLambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    /**
     * Passed to DrawerItem as is; this class does not call it.
     */
    public final Function0 onClick;
    public final int changed;

    public ShapeActionLambda(ImageVector icon, String label, Function0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only bit 0 changes, so 12 becomes 13.
        int flags = this.changed | 1;
        DrawerContentKt.DrawerItem(this.icon, this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
