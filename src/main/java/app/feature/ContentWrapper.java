/*
 * Function2 that a composer calls to run MainContentKt.AppListContent again with the stored
 * modifier and app list state. The call's own changed argument is only unboxed; the flags passed
 * on come from the stored value.
 */
package app.feature;

import app.dravozo.ui.InAppViewModel;

import compose.ComposeUtils;

import functions.Function2;

import lang.Unit;

import layout.Modifier2;

import runtime.Composer;

public final class ContentWrapper implements Function2 {
    public final Modifier2 modifier;
    public final InAppViewModel.AppListState appListState;
    public final int changedFlags;

    public ContentWrapper(Modifier2 state, InAppViewModel.AppListState onOpenApp, int changedFlags) {
        this.modifier = state;
        this.appListState = onOpenApp;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object composerValue) {
        Composer institutionId = (Composer) composer;
        ((Integer) composerValue).getClass();
        // Bit 1 is set in the stored flags before ComposeUtils.markChanged, so AppListContent is
        // told to recompose with these stored arguments.
        int updateIcon = ComposeUtils.markChanged(this.changedFlags | 1);
        MainContentKt.AppListContent(this.modifier, this.appListState, institutionId, updateIcon);
        return Unit.INSTANCE;
    }
}
