/*
 * Compose restart lambda that reruns PreShowLoadingComposables.INSTANCE.loadingContent with the
 * captured modifier and MutableState, so the loading content can be rebuilt from the same state
 * object on recomposition.
 */
package ads.preshow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStateUpdater implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final MutableState state;
    public final int changedFlags;

    public ComposableStateUpdater(Modifier modifier, MutableState state, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags is rewritten, with bit 0 set; the trailing 0 is passed unchanged on
        // every call.
        PreShowLoadingComposables.INSTANCE.loadingContent(this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
