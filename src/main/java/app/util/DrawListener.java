/*
 * Runs a callback once after the first draw of a view, posting it to the front of the main
 * thread's queue and removing itself on a later layout pass.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;


import java.util.concurrent.atomic.AtomicReference;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> pendingView;
    public final Runnable onFirstDraw;

    public DrawListener(View view, Runnable onFirstDraw) {
        pendingView = new AtomicReference<>(view);
        this.onFirstDraw = onFirstDraw;
    }

    @Override
    public final void onDraw() {
        // getAndSet(null) lets only the first onDraw through; later calls before removal see null
        // and return.
        View view = pendingView.getAndSet(null);
        if (view == null) {
            return;
        }
        // The draw listener is removed on the next layout pass instead of inside onDraw.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, view));
        // postAtFrontOfQueue puts the callback ahead of messages already waiting on the main
        // thread.
        handler.postAtFrontOfQueue(onFirstDraw);
    }
}
