package ads.bridge;

import android.os.Handler;

import java.util.HashMap;

public final class HandlerReleaser extends ErrorReportingTask {

    public final SessionState holder;

    public HandlerReleaser(SessionState sessionState) {
        this.holder = sessionState;
    }

    @Override
    public final void execute() {
        SessionState sessionState = this.holder;
        AdRequestController adRequestController = sessionState.tracker;
        if (adRequestController != null) {
            Handler handler = adRequestController.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            adRequestController.handler = null;
            sessionState.tracker = null;
        }
        sessionState.getClass();
        HashMap hashMap = sessionState.ads;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
