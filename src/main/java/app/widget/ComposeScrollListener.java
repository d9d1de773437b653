/*
 * Forwards every scroll change in the view tree to the owner's P method, which the global layout
 * listener also calls.
 */
package app.widget;

import android.view.ViewTreeObserver;

public final class ComposeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final androidx.compose.ui.platform.a_2 owner;

    public ComposeScrollListener(androidx.compose.ui.platform.a_2 owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        this.owner.P();
    }
}
