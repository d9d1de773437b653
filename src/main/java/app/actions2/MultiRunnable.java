/*
 * Runs one of three actions, chosen by the selector. Selector 0 hands the target to V8_2.a.
 * Selector 1 makes a dropdown's icon match whether its popup is open. Any other value asks an
 * audio route controller to refresh.
 */
package app.actions2;

import audio.AudioRouteController;

import com.inmobi.media.V8_2;
import com.inmobi.media.Y5_2;

import textfield.DropdownIconController;

public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Y5_2 ad = (Y5_2) this.target;
                V8_2.a(ad);
                return;
            }
            case 1: {
                DropdownIconController dropdown = (DropdownIconController) this.target;
                // The popup state is read once and then used for both the icon and the stored
                // flag, so the two cannot disagree within one run.
                boolean showing = dropdown.dropdownView.isPopupShowing();
                dropdown.updateIcon(showing);
                dropdown.popupShowing = showing;
                return;
            }
            default: {
                AudioRouteController controller = (AudioRouteController) this.target;
                controller.refreshRoute();
            }
        }
    }
}
