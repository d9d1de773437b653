/*
 * Publishes the view tree's touch mode into the owner's input source state each time it changes.
 */
package app.widget;

import android.view.ViewTreeObserver;

import app.input.InputSource;
import app.input.InputSourceHolder;

public final class ComposeTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final androidx.compose.ui.platform.a_2 owner;

    public ComposeTouchModeListener(androidx.compose.ui.platform.a_2 owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean z) {
        InputSourceHolder inputSourceHolder = this.owner.m0_3;
        // Touch mode on stores InputSource(1); touch mode off stores InputSource(2).
        int i = 2;
        if (z) {
            i = 1;
        }
        // A null holder throws here before any state is written; each change stores a new
        // InputSource object.
        inputSourceHolder.getClass();
        inputSourceHolder.state.setValue(new InputSource(i));
    }
}
