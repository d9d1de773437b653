package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import functions.TwoArgAction;
import modifier.Modifier2;
import state.ComposerHandle;
import text.TextSpec;

/**
 * Recomposes drawShadowText with the captured arguments.
 */
public final class TimedRecompose implements TwoArgAction {
    public final String $message;
    public final Modifier2 $modifier;
    public final long $newTheme;
    public final int $titleStyle;
    public final TextSpec $appSettings;
    public final int $durationMs;

    public TimedRecompose(String str, Modifier2 modifier, long j, int i, TextSpec textSpec, int i2) {
        this.$message = str;
        this.$modifier = modifier;
        this.$newTheme = j;
        this.$titleStyle = i;
        this.$appSettings = textSpec;
        this.$durationMs = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The last field, whatever its name, is the one used as the composer flags. It is ORed
        // with 1 before updateFlags.
        ShadowTextKt.drawShadowText(this.$message, this.$modifier, this.$newTheme, this.$titleStyle, this.$appSettings, composer, ComposeUtils.updateFlags(this.$durationMs | 1));
        return VoidResult.INSTANCE;
    }
}
