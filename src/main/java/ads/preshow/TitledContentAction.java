/*
 * Compose restart lambda that reruns FeedbackDialogs.ShowResultDialog with the captured title and
 * content function on the given Composer.
 */
package ads.preshow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledContentAction implements Function2 {
    public final String title;
    public final Function1 content;
    public final int changedFlags;

    /**
     * changedFlags is the first constructor argument here, not the last as in the other restart
     * lambdas.
     */
    public TitledContentAction(int changedFlags, String title, Function1 content) {
        this.title = title;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set in the flags passed on.
        FeedbackDialogs.ShowResultDialog(this.title, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
