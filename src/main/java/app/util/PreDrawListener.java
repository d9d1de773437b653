/*
 * Runs two callbacks once, just before a view's first draw: it detaches itself, posts onDrawn to
 * the main thread and puts onFirstDraw ahead of it.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;


import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        public final Handler handler;
        public final AtomicReference<View> pendingView;
        public final Runnable onDrawn;
        public final Runnable onFirstDraw;

        public PreDrawListener(View view, Runnable onDrawn, Runnable onFirstDraw) {
            this.handler = new Handler(Looper.getMainLooper());
            this.pendingView = new AtomicReference<>(view);
            this.onDrawn = onDrawn;
            this.onFirstDraw = onFirstDraw;
        }

        @Override
        public final boolean onPreDraw() {
            // getAndSet(null) hands the view to exactly one caller, even if onPreDraw runs again
            // before removal takes effect.
            View view = pendingView.getAndSet(null);
            if (view == null) {
                // This can be called multiple times; only the first call is handled.
                return true;
            }

            ViewTreeObserver observer = view.getViewTreeObserver();
            // The listener detaches itself at once, so later draw passes stop calling it.
            observer.removeOnPreDrawListener(this);

            handler.post(onDrawn);
            // postAtFrontOfQueue places onFirstDraw ahead of onDrawn, which was posted just
            // before, so onFirstDraw runs first.
            handler.postAtFrontOfQueue(onFirstDraw);

            // Returning true lets the pending draw go ahead.
            return true;
        }
    }
