/*
 * Touch listener that hands each view and event to ei.a; that boolean tells the view whether the
 * touch was consumed.
 */
package app.actions2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.ei;

public final class TouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ei.a(view, motionEvent);
    }
}
