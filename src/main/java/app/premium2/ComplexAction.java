package app.premium2;

import runtime.Composer;
import compose.ComposeUtils;
import lang.Unit;
import functions.Function2;
import functions.NoArgAction;

public final class ComplexAction implements Function2 {
    public final int id;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final boolean flag;
    public final NoArgAction onClick;
    public final int changed;
    // (id, label, selected, enabled, flag, onClick, changed)
    public ComplexAction(int id, String label, boolean selected, boolean enabled, boolean flag, NoArgAction onClick, int changed) {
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
        int flags = ComposeUtils.changedFlags(this.changed | 1);
        // The fields are copied to locals before the call. The argument order must match
        // frequencyOption exactly: id, label, selected, enabled, flag, onClick, composer, flags.
        boolean flag = this.flag;
        NoArgAction onClick = this.onClick;
        SpeakerCleanScreenKt.frequencyOption(this.id, this.label, this.selected, this.enabled, flag, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
