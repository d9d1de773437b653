/*
 * Function2 that a composer calls to run MainContentKt.AppGrid again with the stored context,
 * modifier and item list. The changed argument from the call is unboxed but not used; the stored
 * flags are passed on instead.
 */
package app.feature;

import android.content.Context;

import compose.ComposeUtils;

import functions.Function2;

import java.util.List;

import lang.Unit;

import layout.Modifier2;

import runtime.Composer;

public final class ListScreenWrapper implements Function2 {
    public final Context context;
    public final Modifier2 modifier;
    public final List items;
    public final int changedFlags;

    public ListScreenWrapper(Context context, Modifier2 modifier, List items, int changedFlags) {
        this.context = context;
        this.modifier = modifier;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 1 before markChanged marks the call as forced, so AppGrid redraws with the
        // captured list even if nothing it tracks has changed.
        int changed = ComposeUtils.markChanged(this.changedFlags | 1);
        MainContentKt.AppGrid(this.context, this.modifier, this.items, composer, changed);
        return Unit.INSTANCE;
    }
}
