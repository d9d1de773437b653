/*
 * Two constructors fix kind and what target holds. Kind 0 calls VideoListScreens.InfoCard with tag
 * and an h_2 target. Kind 1 calls Navigator.IconLabel with a d_2 target and tag as the text.
 */
package app.video;

import B0.d_2;

import c0.k_2;

import o0.h_2;

import app.home.compose.Navigator;

import Jc.f_2;

import mc.t_2;

import zc.p_2;

public final class StateAction implements p_2 {
    public final int kind;

    public final Object target;
    public final String tag;

    public final int flags;

    public StateAction(String tag, h_2 target, int flags) {
        this.kind = 0;
        this.target = target;
        this.tag = tag;
        this.flags = flags;
    }

    public StateAction(d_2 image, String contentDescription, int flags) {
        this.kind = 1;
        this.target = image;
        this.tag = contentDescription;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts below hold only because each constructor pairs its kind with its target type.
        int kind = this.kind;
        k_2 composer = (k_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // getClass only forces a NullPointerException on a null changed; the value is
                // unused, as in the other branch.
                changed.getClass();
                VideoListScreens.InfoCard(tag, (h_2) target, composer, f_2.k(flags | 1));
                return t_2.a;
            default:
                changed.intValue();
                d_2 icon = (d_2) target;
                String text = tag;
                Navigator.IconLabel(icon, text, composer, f_2.k(flags | 1));
                return t_2.a;
        }
    }
}
