/*
 * Holds the inputs of VideoListScreens.VideoList and calls VideoList again with the Composer it is
 * given. The call matches ConfigAction's; only the field order differs.
 */
package app.video;

import androidx.compose.runtime.Composer;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.PaddingValues;

import app.ads2.VideoItemClickHandler;

import ads.hybrid.HybridAdStrategy;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class HandlerAction implements Function2 {
    public final VideoItemClickHandler handler;
    public final LazyPagingItems source;
    public final PaddingValues host;
    public final HybridAdStrategy state;

    public final int flags;

    /**
     * Callers pass flags first and the paging items last.
     */
    public HandlerAction(int flags, PaddingValues host, VideoItemClickHandler handler, HybridAdStrategy state, LazyPagingItems source) {
        this.handler = handler;
        this.source = source;
        this.host = host;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        LazyPagingItems data = source;
        VideoItemClickHandler handler = this.handler;
        HybridAdStrategy state = this.state;
        // Only flags decide the changed value, which is passed through updateChangedFlags with bit
        // 0 set.
        VideoListScreens.VideoList(host, handler, state, data, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
