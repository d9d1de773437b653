/*
 * Click listener that forwards each click, with the clicked view, to a static method tied to the
 * layout it was built for. Mode 0 casts the target to ComponentLinearLayout and calls its a
 * method. Any other mode casts it to tpx and calls b. A mismatched target type throws
 * ClassCastException.
 */
package app.view.click;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;

public final class LinearLayoutClickListener implements View.OnClickListener {
    public final int mode;

    public final ViewGroup target;
    public LinearLayoutClickListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.target = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ComponentLinearLayout.a((ComponentLinearLayout) this.target, view);
                return;
            default:
                tpx.b((tpx) this.target, view);
                return;
        }
    }
}
