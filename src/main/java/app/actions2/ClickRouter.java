/*
 * Click listener that routes by kind: 0 hands a OneArgAction target to lh.e, 1 hands a
 * ComponentFrameLayout target to its static a, and any other kind drives a TogglePanel. For the
 * panel, the click first calls reset and then starts one of two animations, chosen by the clicked
 * view's id.
 */
package app.actions2;

import android.view.View;

import com.inmobi.media.lh;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;

import functions.OneArgAction;
import panels.TogglePanel;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                lh.e((OneArgAction) this.target, view);
                return;
            case 1:
                ComponentFrameLayout.a((ComponentFrameLayout) this.target, view);
                return;
            default:
                TogglePanel panel = (TogglePanel) this.target;
                // Reset runs before either animation starts. It also runs for clicks from any
                // other view, which then only reset the panel.
                panel.reset();
                // The two ids are compared as fixed values, and each one maps to exactly one of
                // the panel's animations.
                if (view.getId() == 2131362053) {
                    panel.firstAnimation.start();
                    return;
                } else if (view.getId() == 2131362052) {
                    panel.secondAnimation.start();
                    return;
                } else {
                    return;
                }
        }
    }
}
