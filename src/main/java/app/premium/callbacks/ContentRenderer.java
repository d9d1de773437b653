package app.premium.callbacks;

import runtime.Composer;

import recompose.ComposeUtils;
import base.Unit;
import functions.Function2;
import functions.NoArgAction;
import functions.OneArgAction;

/**
 * Re-invokes LanguageSelectionDialog with its captured arguments when recomposition is needed.
 */
public final class ContentRenderer implements Function2 {
    public final String text;
    public final boolean enabled;
    public final OneArgAction onChange;
    public final OneArgAction onConfirm;
    public final NoArgAction content;
    public final int changed;

    public ContentRenderer(String str, boolean enabled, OneArgAction onChange, OneArgAction onConfirm, NoArgAction content, int changed) {
        this.text = str;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // OR-ing in 1 forces the lowest changed bit so that the captured parameters are
        // re-evaluated.
        PremiumScreenKt.LanguageSelectionDialog(this.text, this.enabled, this.onChange, this.onConfirm, this.content, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
