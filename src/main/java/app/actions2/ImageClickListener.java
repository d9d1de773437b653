/*
 * Click listener with three routes: kind 0 gives lh.h a OneArgAction target, kind 1 gives
 * ComponentImageView.a its view target, and any other kind gives tpx.a a tpx target. Each call
 * also receives the clicked view. A target of the wrong type for its kind throws
 * ClassCastException only when clicked.
 */
package app.actions2;

import android.view.View;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.inmobi.media.lh;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;

import functions.OneArgAction;

public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ImageClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                lh.h((OneArgAction) this.target, view);
                return;
            case 1:
                ComponentImageView.a((ComponentImageView) this.target, view);
                return;
            default:
                tpx.a((tpx) this.target, view);
                return;
        }
    }
}
