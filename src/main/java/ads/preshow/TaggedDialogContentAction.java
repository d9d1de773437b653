package ads.preshow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaggedDialogContentAction implements Function2 {
    public final String tag;
    public final boolean enabled;
    public final FixMethod contentState;
    public final Function1 onClick;
    public final int changedFlags;

    public TaggedDialogContentAction(String tag, boolean enabled, FixMethod contentState, Function1 onClick, int changedFlags) {
        this.tag = tag;
        this.enabled = enabled;
        this.contentState = contentState;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, a Composer first and then an Integer whose value is unused; a
        // wrong type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags gets bit 0 set before updateChangedFlags, so 0 becomes 1.
        FeedbackDialogs.ShowFixMethodSelector(this.tag, this.enabled, this.contentState, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
