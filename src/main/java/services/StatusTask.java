package services;

import com.brisania.earphonemodeoffon.service.FloatingStatusService;

/**
 * Runnable that the floating widget's service posts on its handler; kind 1 runs when a finger
 * touches the widget: no drag is under way yet, and the auto-hide timer starts again.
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
    }
}
