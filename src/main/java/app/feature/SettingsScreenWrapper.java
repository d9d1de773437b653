package app.feature;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for ComponentButton (a home feature card) that replays the stored modifier,
 * icon, tint, label and action.
 */
public final class SettingsScreenWrapper implements Function2 {
    public final Modifier modifier;
    public final ImageVector settings;
    /** The tint, a Compose Color as its packed long value. */
    public final long floatCompat;
    public final String label;
    public final Function0 action;
    public final int changedFlags;

    public SettingsScreenWrapper(Modifier modifier, ImageVector settings, long floatCompat, String label, Function0 action, int changedFlags) {
        this.modifier = modifier;
        this.settings = settings;
        this.floatCompat = floatCompat;
        this.label = label;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // ORing in 1 marks the call as forced so ComponentButton recomposes with the stored
        // arguments.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TopComponentsAnimKt.ComponentButton(this.modifier, this.settings, this.floatCompat, this.label, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
