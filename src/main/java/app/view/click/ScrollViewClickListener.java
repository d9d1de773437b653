/*
 * Click listener that forwards each click, with the clicked view, to a static method tied to the
 * layout it was built for. Mode 0 casts the target to ComponentScrollView and calls its a method.
 * Any other mode casts it to tpx and calls f. A mismatched target throws ClassCastException.
 */
package app.view.click;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;

public final class ScrollViewClickListener implements View.OnClickListener {
    public final int mode;

    public final FrameLayout target;
    public ScrollViewClickListener(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.target = frameLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ComponentScrollView.a((ComponentScrollView) this.target, view);
                return;
            default:
                tpx.f((tpx) this.target, view);
                return;
        }
    }
}
