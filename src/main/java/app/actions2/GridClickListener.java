/*
 * Click listener with two routes: kind 0 passes a OneArgAction target and the view to lh.f, and
 * every other kind passes a ComponentGridView target and the view to ComponentGridView.a. The
 * target's type must match its kind, or the click throws ClassCastException.
 */
package app.actions2;

import android.view.View;

import com.inmobi.media.lh;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;

import functions.OneArgAction;

public final class GridClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GridClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                lh.f((OneArgAction) this.target, view);
                return;
            default:
                ComponentGridView.a((ComponentGridView) this.target, view);
                return;
        }
    }
}
