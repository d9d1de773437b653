/*
 * Re-invokes drawShadowText from ShadowTextKt with the captured text, modifier, long value, int
 * value and TextStyle each time it is called with a Compose Composer. The second argument is
 * ignored.
 */
package app.premium.ui2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class TimedRecompose implements Function2 {
    public final String $message;
    public final Modifier $modifier;
    public final long $newTheme;
    public final int $titleStyle;
    public final TextStyle $appSettings;
    public final int $durationMs;

    public TimedRecompose(String str, Modifier modifier, long j, int i, TextStyle textSpec, int i2) {
        this.$message = str;
        this.$modifier = modifier;
        this.$newTheme = j;
        this.$titleStyle = i;
        this.$appSettings = textSpec;
        this.$durationMs = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The value stored in $durationMs serves as the changed flags: it is ORed with 1 and
        // passed through RecomposeScopeImplKt.updateChangedFlags. The last argument is always 0.
        ShadowTextKt.drawShadowText(this.$message, this.$modifier, this.$newTheme, this.$titleStyle, this.$appSettings, composer, RecomposeScopeImplKt.updateChangedFlags(this.$durationMs | 1), 0);
        return Unit.INSTANCE;
    }
}
