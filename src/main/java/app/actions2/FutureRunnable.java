/*
 * Runnable that either forwards two objects to m1.a or carries cancellation from one future to
 * another. For any kind other than 0, it checks whether the TimedFuture's value is a Cancellation
 * and, if so, cancels the DelegateFuture too.
 */
package app.actions2;

import com.inmobi.media.xi;

import java.util.concurrent.Future;

import futures.BaseFuture;
import futures.DelegateFuture;
import futures.TimedFuture;

public final class FutureRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind is the first constructor argument here, ahead of the two objects.
     */
    public FutureRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.m1.a((com.inmobi.media.m1) this.first, (xi) this.second);
                return;
            default:
                BaseFuture future = (TimedFuture) this.first;
                Future delegate = (DelegateFuture) this.second;
                if (future.value instanceof BaseFuture.Cancellation) {
                    // Passing false means a delegate that is already running is not interrupted.
                    // Any value other than a Cancellation leaves the delegate untouched.
                    delegate.cancel(false);
                    return;
                }
                return;
        }
    }
}
