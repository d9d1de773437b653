package app.player.ui;

import app.premium.ui2.AudioOutputScreen;

import common.Unit;

import runtime.Composer;

/**
 * Kind 0 replays animatedOverlay and kind 1 replays audioOption. The constructor used fixes which
 * casts of first and second are valid.
 */
public final class ConfigurableComposable implements functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final modifiers.Modifier2 modifier;
    public final functions.NoArgAction action;
    public final int changed;

    /**
     * first and second hold the two overlay actions here.
     */
    public ConfigurableComposable(boolean flag, functions.NoArgAction action, functions.NoArgAction first, functions.NoArgAction second, modifiers.Modifier2 modifier, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.action = action;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Here first holds the icon and second holds the label text.
     */
    public ConfigurableComposable(graphics.Icon option, String value, boolean selected, modifiers.Modifier2 modifier, functions.NoArgAction onClick, int changed) {
        this.kind = 1;
        this.first = option;
        this.second = value;
        this.flag = selected;
        this.modifier = modifier;
        this.action = onClick;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer it = (Integer) p1;
        switch (this.kind) {
            case 0: {
                it.intValue();
                int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
                PlayerScreenKt.animatedOverlay(this.flag, this.action, (functions.NoArgAction) this.first, (functions.NoArgAction) this.second, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                it.intValue();
                int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
                AudioOutputScreen.audioOption((graphics.Icon) this.first, (String) this.second, this.flag, this.modifier, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
