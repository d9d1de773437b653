/*
 * Click listener with three routes: kind 0 passes a OneArgAction target to lh.g, kind 1 passes a
 * ComponentHorizontalScrollView target to its static a, and any other kind passes a tpx target to
 * tpx.c. Every route also gets the clicked view. ImageClickListener sends its default kind to
 * tpx.a instead.
 */
package app.actions2;

import android.view.View;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.inmobi.media.lh;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;

import functions.OneArgAction;

public final class ScrollClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * A mismatch between target type and kind surfaces as ClassCastException only on click.
     */
    public ScrollClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                lh.g((OneArgAction) this.target, view);
                return;
            case 1:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) this.target, view);
                return;
            default:
                tpx.c((tpx) this.target, view);
                return;
        }
    }
}
