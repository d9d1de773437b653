/*
 * Touch listener that returns Jc_2.a(view, event) unchanged, so that method decides whether the
 * touch is consumed.
 */
package app.actions2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Jc_2;

public final class TouchListener3 implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return Jc_2.a(view, motionEvent);
    }
}
