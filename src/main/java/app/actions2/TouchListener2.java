/*
 * Forwards each touch to a static handler chosen by the selector, passing the stored container,
 * the touched view and the event. The boolean returned is the handler's own, and it tells the view
 * system whether the touch was consumed.
 */
package app.actions2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.inmobi.media.Y5_2;

public final class TouchListener2 implements View.OnTouchListener {
    public final int kind;
    public final ViewGroup container;

    public TouchListener2(ViewGroup container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                return Y5_2.d((Y5_2) container, view, event);
            }
            default: {
                return tpx.e((tpx) container, view, event);
            }
        }
    }
}
