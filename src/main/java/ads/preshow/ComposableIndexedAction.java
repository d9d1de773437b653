/*
 * Compose restart lambda that reruns FeedbackDialogs.ShowRatingBar with the captured index,
 * onSelect and onDismiss, using the Composer from the first argument; the Integer second argument
 * is read but unused.
 */
package ads.preshow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableIndexedAction implements Function2 {
    public final int index;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public ComposableIndexedAction(int index, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.index = index;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the flags handed to updateChangedFlags, whatever changedFlags
        // held; for example, 4 becomes 5.
        FeedbackDialogs.ShowRatingBar(this.index, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
