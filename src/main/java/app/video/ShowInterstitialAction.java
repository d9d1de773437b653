/*
 * Holds a VideoItem, a click handler and a Modifier, and calls VideoListScreens.ModalContainer
 * with them each time it is invoked with a Composer.
 */
package app.video;

import androidx.compose.runtime.Composer;

import app.videoplayer.domain.VideoItem;

import app.ads2.VideoItemClickHandler;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ShowInterstitialAction implements Function2 {
    public final VideoItem item;
    public final VideoItemClickHandler clickHandler;
    public final Modifier modifier;

    public final int flags;

    /**
     * Stores the arguments as given, with no defaults or checks.
     */
    public ShowInterstitialAction(VideoItem item, VideoItemClickHandler clickHandler, Modifier modifier, int flags) {
        this.item = item;
        this.clickHandler = clickHandler;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        VideoItem video = item;
        VideoItemClickHandler handler = clickHandler;
        Modifier modifier = this.modifier;
        // Bit 0 of flags is set before updateChangedFlags, whatever the stored flags hold.
        VideoListScreens.ModalContainer(video, handler, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
