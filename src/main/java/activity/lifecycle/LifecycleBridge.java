/*
 * Observes lifecycle changes: each state change is handed, along with the callback and activity
 * captured at construction, to the static ComponentActivity.b method, which receives the event
 * source and event unchanged.
 */
package activity.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBridge implements LifecycleEventObserver {
    public final LifecycleCallback callback;
    public final ComponentActivity activity;

    public LifecycleBridge(ComponentActivity activity, LifecycleCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ComponentActivity.b(this.callback, this.activity, source, event);
    }
}
