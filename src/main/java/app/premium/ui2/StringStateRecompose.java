/*
 * Re-invokes SectionTitle from MelreTraScreenKt with the captured title and modifier each time it
 * is called with a Compose Composer. The flags are ORed with 1 and passed through
 * RecomposeScopeImplKt.updateChangedFlags, and the second argument is ignored.
 */
package app.premium.ui2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class StringStateRecompose implements Function2 {
    public final String $title;
    public final Modifier $modifier;
    public final int $flags;

    public StringStateRecompose(String str, Modifier modifier, int i) {
        this.$title = str;
        this.$modifier = modifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument other than a Composer makes this cast throw.
        Composer composer = (Composer) obj;
        MelreTraScreenKt.SectionTitle(this.$title, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
