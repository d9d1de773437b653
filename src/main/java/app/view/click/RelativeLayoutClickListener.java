/*
 * Click listener that forwards each click, with the clicked view, to a static method tied to the
 * layout it was built for. Mode 0 uses ComponentRelativeLayout.a, mode 1 uses ComponentWebView.a,
 * and any other mode uses tpx.d.
 */
package app.view.click;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

public final class RelativeLayoutClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Must match the mode's type, because onClick casts it without a check and throws
     * ClassCastException otherwise.
     */
    public final ViewGroup target;
    public RelativeLayoutClickListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.target = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ComponentRelativeLayout.a((ComponentRelativeLayout) this.target, view);
                return;
            case 1:
                ComponentWebView.a((ComponentWebView) this.target, view);
                return;
            default:
                tpx.d((tpx) this.target, view);
                return;
        }
    }
}
