/*
 * Click listener that forwards each click, with the clicked view, to a static method tied to the
 * layout it was built for. Mode 0 casts the target to ComponentListView and calls its a method.
 * Any other mode casts it to tpx and calls g. A mismatched target throws ClassCastException.
 */
package app.view.click;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;

public final class ListViewClickListener implements View.OnClickListener {
    public final int mode;

    public final ViewGroup target;
    public ListViewClickListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.target = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ComponentListView.a((ComponentListView) this.target, view);
                return;
            default:
                tpx.g((tpx) this.target, view);
                return;
        }
    }
}
