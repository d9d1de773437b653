package app.video;

import c0.k_2;

import model.VideoItem;

import app.ads2.VideoItemClickHandler;

import o0.h_2;

import Jc.f_2;

import mc.t_2;

import zc.p_2;

/**
 * Renders VideoListScreens.ModalContainer from the captured item, handler and modifier. The
 * changed argument is only unboxed, so null throws. The lowest bit of flags is always set first.
 */
public final class ShowInterstitialAction implements p_2 {
    public final VideoItem item;
    public final VideoItemClickHandler clickHandler;
    public final h_2 modifier;

    public final int flags;

    public ShowInterstitialAction(VideoItem item, VideoItemClickHandler clickHandler, h_2 modifier, int flags) {
        this.item = item;
        this.clickHandler = clickHandler;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        ((Integer) changedArg).intValue();

        VideoItem video = item;
        VideoItemClickHandler handler = clickHandler;
        h_2 modifier = this.modifier;
        VideoListScreens.ModalContainer(video, handler, modifier, composer, f_2.k(flags | 1));
        return t_2.a;
    }
}
