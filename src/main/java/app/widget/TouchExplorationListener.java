/*
 * Refreshes the owner's field k from g.getEnabledAccessibilityServiceList(-1) whenever touch
 * exploration is turned on or off.
 */
package app.widget;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final androidx.compose.ui.platform.d_2 owner;

    public TouchExplorationListener(androidx.compose.ui.platform.d_2 owner) {
        this.owner = owner;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        // The new state flag is ignored, so both directions refill the list, unlike the
        // accessibility state listener.
        this.owner.k = this.owner.g.getEnabledAccessibilityServiceList(-1);
    }
}
