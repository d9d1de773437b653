package app.premium.callbacks;

import runtime.Composer;

import style.ItemStyle;
import recompose.ComposeUtils;
import base.Unit;
import functions.Function2;
import functions.NoArgAction;

/**
 * Recomposition entry for SettingsItem that replays the captured style, texts and action.
 */
public final class ActionRenderer implements Function2 {
    public final ItemStyle style;
    public final String title;
    public final String subtitle;
    public final NoArgAction action;
    public final int changed;

    public ActionRenderer(ItemStyle itemStyle, String title, String subtitle, NoArgAction action, int changed) {
        this.style = itemStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        PremiumScreenKt.SettingsItem(this.style, this.title, this.subtitle, this.action, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
