/*
 * Turns touches that land outside the dialog's content area into outside-touch events for the
 * dialog. The constructor records the offset of the content area and the platform window touch
 * slop. For each touch, onTouch places the content view's bounds at that offset and leaves touches
 * inside it unhandled. It sends touches outside it to the dialog as an altered copy.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public final class DialogTouchListener implements View.OnTouchListener {
    @NonNull public final Dialog dialog;
    public final int left, top, touchSlop;

    public DialogTouchListener(@NonNull Dialog dialog, @NonNull Rect outsideBounds) {
        this.dialog = dialog;
        this.left = outsideBounds.left;
        this.top = outsideBounds.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        View view = v.findViewById(android.R.id.content);
        // With offset (10, 20) and a 300×200 content view at (0, 0), the box is (10, 20)–(310,
        // 220), so a touch at (5, 50) counts as outside.
        int left = this.left + view.getLeft(),
                right = left + view.getWidth(),
                top = this.top + view.getTop(),
                bottom = top + view.getHeight();

        RectF rectF = new RectF(left, top, right, bottom);

        // Returning false leaves inside touches unconsumed, so the view handles them as usual.
        if(rectF.contains(event.getX(), event.getY())) return false;
        else {
            // The copy is altered, so the original event passed to this listener stays unchanged.
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            if(event.getAction() == MotionEvent.ACTION_UP)
                outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Before P, send a down event placed just outside the window touch slop.
                outsideEvent.setAction(MotionEvent.ACTION_DOWN);
                // With a slop of 16 this moves the point to (-17, -17), past the slop margin
                // beyond the window's top-left corner.
                outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            v.performClick();
            return dialog.onTouchEvent(outsideEvent);
        }
    }
}
