package app.video;

import c0.k_2;

import z3.d_2;

import F.u0_2;

import app.ads2.VideoItemClickHandler;

import ads.hybrid.HybridAdStrategy;

import Jc.f_2;

import mc.t_2;

import zc.p_2;

/**
 * Renders VideoListScreens.PagedVideoContent from the captured fields. The constructor's parameter
 * order differs from the field order. changed is only unboxed, and flags always gets its lowest
 * bit set.
 */
public final class ConfigAction implements p_2 {
    public final d_2 source;
    public final VideoItemClickHandler handler;
    public final u0_2 host;
    public final HybridAdStrategy state;

    public final int flags;

    public ConfigAction(int flags, u0_2 host, VideoItemClickHandler handler, HybridAdStrategy state, d_2 source) {
        this.source = source;
        this.handler = handler;
        this.host = host;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        ((Integer) changedArg).intValue();

        d_2 data = source;
        VideoItemClickHandler handler = this.handler;
        HybridAdStrategy state = this.state;
        VideoListScreens.PagedVideoContent(f_2.k(flags | 1), host, handler, composer, state, data);
        return t_2.a;
    }
}
