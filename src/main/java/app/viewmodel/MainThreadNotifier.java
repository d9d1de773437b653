/*
 * Notifier that calls notifyChanged on every listener in its set, and only on the main thread.
 */
package app.viewmodel;

import errors.ComposeErrors;

import android.os.Looper;

import java.util.HashSet;

import listeners.Listener;

import notify.Notifier;

public final class MainThreadNotifier implements Notifier {
    public final HashSet listeners = new HashSet<>();

    public final void notifyListeners() {
        // The main thread is looked up once and cached in a shared static for later calls.
        if (ComposeErrors.mainThread == null) {
            ComposeErrors.mainThread = Looper.getMainLooper().getThread();
        }
        // The check runs before the loop, so a call from another thread notifies no listener.
        if (Thread.currentThread() != ComposeErrors.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        for (Listener listener : (HashSet<Listener>) this.listeners) {
            listener.notifyChanged();
        }

    }
}
