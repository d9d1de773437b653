/*
 * Replays one of two composables from stored arguments. Kind 0 calls
 * PlayerScreenKt.transientMessage with text, action and extra cast to a Modifier. Any other kind
 * calls OverlayPermissionGuideDialog with extra cast to a second action. Both pass the saved mask
 * with bit 0 set.
 */
package app.player.ui;

import app.premium.ui2.OverlayPermissionGuideDialogKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class IntArgumentComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * The type of extra depends on kind. Building with kind 0 and a non-Modifier here fails only
     * later, with ClassCastException in invoke.
     */
    public final Object extra;
    public final int changed;

    public IntArgumentComposable(String text, kotlin.jvm.functions.Function0 action, Object extra, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Composer composer = (Composer) p0;
        // Both branches only unbox or null-check this value, so a null argument throws before
        // either composable is called.
        Integer it = (Integer) p1;
        switch (i) {
            case 0: {
                it.getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerScreenKt.transientMessage(this.text, this.action, (androidx.compose.ui.Modifier) this.extra, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                it.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OverlayPermissionGuideDialogKt.OverlayPermissionGuideDialog(this.text, this.action, (kotlin.jvm.functions.Function0) this.extra, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
