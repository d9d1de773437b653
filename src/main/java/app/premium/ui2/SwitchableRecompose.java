/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * ComposerHandle. Each constructor fixes $mode and fills the shared fields with the types its mode
 * expects, so the casts in invoke hold as long as mode and fields are set together. In both modes
 * the flags are ORed with 1 and passed through ComposeUtils.updateFlags.
 */
package app.premium.ui2;

import com.galtafen.core.premium.PremiumTier;

import common.VoidResult;
import compose.ComposeUtils;
import functions.OneArgAction;
import functions.TwoArgAction;
import modifier.Modifier2;
import state.ComposerHandle;
import app.audio.widget.WidgetSettingsContent;

import java.util.List;

// Mode 0 draws the premium status, mode 1 draws a settings switch row.
public final class SwitchableRecompose implements TwoArgAction {
    public final int $mode;
    public final Object $titleOrTier;
    public final Object $textOrSources;
    public final boolean $flag;
    public final Object $callbackOrModifier;
    public final int $flags;

    /**
     * Sets mode 0: the tier goes in $titleOrTier, the list in $textOrSources and the modifier in
     * $callbackOrModifier.
     */
    public SwitchableRecompose(boolean z, PremiumTier premiumTier, List list, Modifier2 modifier, int i2) {
        this.$mode = 0;
        this.$flag = z;
        this.$titleOrTier = premiumTier;
        this.$textOrSources = list;
        this.$callbackOrModifier = modifier;
        this.$flags = i2;
    }

    /**
     * Sets mode 1: the two strings, the switch state and the callback fill the same fields in the
     * order SwitchRow takes them.
     */
    public SwitchableRecompose(String str, String str2, boolean z, OneArgAction cb, int ord) {
        this.$mode = 1;
        this.$titleOrTier = str;
        this.$textOrSources = str2;
        this.$flag = z;
        this.$callbackOrModifier = cb;
        this.$flags = ord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($mode) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                PremiumStatusKt.drawPremiumStatus(this.$flag, (PremiumTier) this.$titleOrTier,
                        (List) this.$textOrSources, (Modifier2) this.$callbackOrModifier, composer, ComposeUtils.updateFlags(this.$flags | 1));
                return VoidResult.INSTANCE;
            }
            // Only the two constructors set $mode, so this branch runs only for mode 1.
            default: {
                ComposerHandle composer = (ComposerHandle) obj;
                WidgetSettingsContent.SwitchRow((String) this.$titleOrTier, (String) this.$textOrSources, this.$flag, (OneArgAction) this.$callbackOrModifier, composer, ComposeUtils.updateFlags(this.$flags | 1));
                return VoidResult.INSTANCE;
            }
        }
    }
}
