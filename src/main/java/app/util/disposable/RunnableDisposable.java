/*
 * Holds a Runnable in an AtomicReference and runs it at most once, on the first dispose.
 * getAndSet(null) lets only one caller take the Runnable, even under a race. A null reference
 * afterwards means disposed.
 */
package app.util.disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    @Override
    public final void dispose() {
        // This plain read skips the atomic swap when the disposable is already disposed.
        if (get() == null) {
            return;
        }
        Runnable runnable = getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }

    public final boolean isDisposed() {
        if (get() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RunnableDisposable(disposed=");
        sb.append(isDisposed());
        sb.append(", ");
        sb.append(get());
        sb.append(")");
        return sb.toString();
    }

    /**
     * The argument is cast to Runnable, so a non-Runnable throws ClassCastException here. Passing
     * null creates an instance that is already disposed.
     */
    public RunnableDisposable(Object runnable) {
        super((Runnable) runnable);
    }
}
