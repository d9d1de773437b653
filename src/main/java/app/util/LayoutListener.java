/*
 * Removes the captured draw listener from the view's tree observer on a global layout pass, so the
 * draw listener is unregistered outside its own onDraw callback.
 */
package app.util;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DrawListener drawListener;
    public final View view;

    public LayoutListener(DrawListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.removeOnDrawListener(drawListener);
    }
}
