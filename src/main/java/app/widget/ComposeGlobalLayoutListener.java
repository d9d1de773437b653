/*
 * Forwards each global layout pass of the view tree to the owner's P method, the same call the
 * scroll listener makes, so layout and scroll changes share one handler.
 */
package app.widget;

import android.view.ViewTreeObserver;

public final class ComposeGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final androidx.compose.ui.platform.a_2 owner;

    public ComposeGlobalLayoutListener(androidx.compose.ui.platform.a_2 owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.owner.P();
    }
}
