/*
 * Runnable carrying a kind and three objects; it switches on kind to finish one of three deferred
 * jobs. Kind 0 forwards all three to va_2.a. Kind 1 delivers a network call result through a
 * callback: a failure with IOException("Canceled") when the wrapped call was canceled, otherwise
 * the response. Any other kind completes a media button event. For the notification controller it
 * applies the key event directly. For any other controller it dispatches player command 1 for that
 * controller's remote user. It then clears the handler's pending task.
 */
package app.actions2;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.va_2;
import com.inmobi.media.xa_2;

import java.io.IOException;

import common.PlayerTask;

import compat.SessionManagerCompat;

import network.CallAdapters;
import network.Callback;
import network.Response;

import session.LegacyStub;
import session.SessionCore;
import session.SessionHost;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object extra2;

    public DispatchRunnable2(Object target, Object extra, Object extra2, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                va_2.a((va_2) this.target, (xa_2) this.extra, (Activity) this.extra2);
                return;
            case 1:
                // Cancellation is checked at delivery time, so a call canceled after its response
                // arrived still reports failure instead of the response.
                if (((CallAdapters.ExecutorCall.ForwardingCallback) this.target).this$0.delegate.isCanceled()) {
                    ((Callback) this.extra).onFailure(((CallAdapters.ExecutorCall.ForwardingCallback) this.target).this$0, new IOException("Canceled"));
                    return;
                } else {
                    ((Callback) this.extra).onResponse(((CallAdapters.ExecutorCall.ForwardingCallback) this.target).this$0, (Response) this.extra2);
                    return;
                }
            default:
                SessionCore.ButtonEventHandler handler = (SessionCore.ButtonEventHandler) this.target;
                SessionCore session = handler.this$0;
                SessionHost.ControllerEntry controller = (SessionHost.ControllerEntry) this.extra;
                if (session.isNotificationController(controller)) {
                    session.applyKeyEvent((KeyEvent) this.extra2, false);
                } else {
                    SessionManagerCompat.RemoteUser remoteUser = controller.remoteUser;
                    LegacyStub legacyStub = session.legacyStub;
                    legacyStub.dispatchPlayerCommand(1, new PlayerTask(legacyStub, 7), remoteUser, true);
                }
                // Cleared after both branches, so the handler no longer holds this task once it
                // has run.
                handler.pendingTask = null;
                return;
        }
    }
}
