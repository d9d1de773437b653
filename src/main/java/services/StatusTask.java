package services;

import android.view.WindowManager;

import app.closures.SwitchAction;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;

/**
 * Runnable that the floating widget's service posts on its handler; kind 1 runs when the last
 * finger leaves the widget: the drag is over, the auto-hide timer starts again and the widget
 * snaps to the nearer screen edge (SwitchAction kind 3).
 */
public final class StatusTask implements Runnable {
    public final FloatingStatusService service;
    public final int kind;

    public StatusTask(FloatingStatusService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        service.isDraggingFlow.setValue(Boolean.FALSE);
        service.lastSwitchTime.setValue(System.currentTimeMillis());
        if (service.overlayView != null && service.overlayView.getLayoutParams() instanceof WindowManager.LayoutParams) {
            new SwitchAction(3, service, service.overlayView.getLayoutParams()).invoke();
        }
    }
}
