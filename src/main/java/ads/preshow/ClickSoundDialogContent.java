/*
 * Compose restart lambda: each invoke calls FeedbackDialogs.ShowFixSwitchDialog again with the six
 * values captured at construction and the Composer passed in, so that call can be rerun on
 * recomposition.
 */
package ads.preshow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.galtafen.core.util.ClickSound;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickSoundDialogContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final ClickSound clickSound;
    public final Function2 content;
    public final boolean visible;
    public final Function1 onAction;
    public final int changedFlags;

    public ClickSoundDialogContent(String title, boolean enabled, ClickSound clickSound, Function2 content, boolean visible, Function1 onAction, int changedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.clickSound = clickSound;
        this.content = content;
        this.visible = visible;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and its value is ignored; OR-ing 1 sets bit
        // 0 of the captured flags before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        FeedbackDialogs.ShowFixSwitchDialog(this.title, this.enabled, this.clickSound, this.content, this.visible, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
