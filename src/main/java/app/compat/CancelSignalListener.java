/*
 * Bridges a CancellationSignal to a CancelSession: on cancel it reports CANCELLED to the session's
 * callback, first as an event and then as completion.
 */
package app.compat;

import app.callbacks.SessionCallback;

import app.session.CancelSession;

import app.signal.SessionEvents;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final CancelSession session;

    public CancelSignalListener(CancelSession session) {
        this.session = session;
    }

    @Override
    public final void onCancel() {
        // A null session makes cancellation do nothing.
        CancelSession session = this.session;
        if (session != null) {
            SessionCallback sessionCallback = session.callback;
            if (sessionCallback != null) {
                sessionCallback.dispatch(SessionEvents.CANCELLED);
            }
            // The callback field is read again rather than reused, so if dispatch cleared it,
            // complete is skipped.
            SessionCallback sessionCallback2 = session.callback;
            if (sessionCallback2 != null) {
                sessionCallback2.complete(SessionEvents.CANCELLED);
            }
        }
    }
}
