/*
 * Routes view clicks to a handler picked by the integer selector. Selector 0 passes the target and
 * the clicked view to G3_2.a. Any other selector hands the stored OneArgAction and the view to
 * lh.b.
 */
package app.actions2;

import android.view.View;

import com.inmobi.media.G3_2;
import com.inmobi.media.lh;

import functions.OneArgAction;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                G3_2.a((G3_2) this.target, view);
                return;
            }
            default: {
                OneArgAction action = (OneArgAction) this.target;
                lh.b(action, view);
                return;
            }
        }
    }
}
