/*
 * Click listener that serves two kinds of target. Kind 0 forwards the view and a OneArgAction
 * target to lh.d; any other kind forwards the target as a ComponentButton, with the view, to
 * ComponentButton.a.
 */
package app.actions2;

import android.view.View;

import com.inmobi.media.lh;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;

import functions.OneArgAction;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object so one class fits both kinds. A target that does not match the kind fails
     * with ClassCastException only when clicked, not at construction.
     */
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                lh.d((OneArgAction) this.target, view);
                return;
            default:
                ComponentButton.a((ComponentButton) this.target, view);
                return;
        }
    }
}
