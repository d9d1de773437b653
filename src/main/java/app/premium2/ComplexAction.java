package app.premium2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComplexAction implements Function2 {
    public final int id;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final boolean flag;
    public final Function0 onClick;
    public final int changed;
    // (id, label, selected, enabled, flag, onClick, changed)
    public ComplexAction(int id, String label, boolean selected, boolean enabled, boolean flag, Function0 onClick, int changed) {
        this.id = id;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The fields are copied to locals before the call. The argument order must match
        // FrequencyChip exactly: id, label, selected, enabled, flag, onClick, composer, flags.
        boolean flag = this.flag;
        Function0 onClick = this.onClick;
        SpeakerCleanScreenKt.FrequencyChip(this.id, this.label, this.selected, this.enabled, flag, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
