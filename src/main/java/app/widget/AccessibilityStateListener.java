/*
 * Keeps the owner's field k in step with the accessibility on/off state, reading enabled services
 * from owner.g when turned on and storing NoItems.INSTANCE when turned off.
 */
package app.widget;

import android.view.accessibility.AccessibilityManager;

import app.defaults.NoItems;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final androidx.compose.ui.platform.d_2 owner;

    public AccessibilityStateListener(androidx.compose.ui.platform.d_2 owner) {
        this.owner = owner;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        // The field is replaced by assignment on each change, never edited in place.
        this.owner.k = z ? this.owner.g.getEnabledAccessibilityServiceList(-1) : NoItems.INSTANCE;
    }
}
