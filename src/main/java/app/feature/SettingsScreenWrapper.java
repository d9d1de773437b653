package app.feature;

import appsettings.AppSettings;

import compat.FloatCompat;

import compose.ComposeUtils;

import functions.Function2;
import functions.NoArgAction;

import lang.Unit;

import layout.Modifier2;

import runtime.Composer;

/**
 * Recompose callback for SettingsScreen that replays the stored modifier, settings, label and
 * action.
 */
public final class SettingsScreenWrapper implements Function2 {
    public final Modifier2 modifier;
    public final AppSettings settings;
    public final FloatCompat floatCompat;
    public final String label;
    public final NoArgAction action;
    public final int changedFlags;

    public SettingsScreenWrapper(Modifier2 modifier, AppSettings settings, FloatCompat floatCompat, String label, NoArgAction action, int changedFlags) {
        this.modifier = modifier;
        this.settings = settings;
        this.floatCompat = floatCompat;
        this.label = label;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // ORing in 1 marks the call as forced so SettingsScreen recomposes with the stored
        // arguments.
        int changed = ComposeUtils.markChanged(this.changedFlags | 1);
        SettingsScreenKt.SettingsScreen(this.modifier, this.settings, this.floatCompat, this.label, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
