/*
 * Compose restart lambda that reruns FeedbackDialogs.ShowDismissibleDialog with the captured
 * enabled flag and onDismiss callback on the Composer it receives.
 */
package ads.preshow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogDismissAction implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int changedFlags;

    public DialogDismissAction(boolean enabled, Function0 onDismiss, int changedFlags) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is not used; the flags come from changedFlags with bit 0 set, so 2
        // becomes 3.
        FeedbackDialogs.ShowDismissibleDialog(this.enabled, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
