/*
 * Waits for a view to be attached to a window, then registers the draw listener on its view tree
 * observer and stops listening.
 */
package app.util;

import android.view.View;

import androidx.annotation.NonNull;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final DrawListener drawListener;

    public AttachListener(DrawListener drawListener) {
        this.drawListener = drawListener;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull View v) {
        v.getViewTreeObserver().addOnDrawListener(drawListener);
        // Removing itself in both callbacks means the registration happens at most once.
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull View v) {
        v.removeOnAttachStateChangeListener(this);
    }

}
