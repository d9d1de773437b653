/*
 * Lock-free helpers that collect Throwables in an AtomicReference, close it with a sentinel, and
 * turn a Throwable into an unchecked exception.
 */
package app.collect.internal;

import java.util.concurrent.atomic.AtomicReference;

import Rb.a_2;

public final class Exceptions {

    // Marks a holder as terminated; no further exceptions are accepted after it is set.
    public static final ClosedSentinel SENTINEL = new ClosedSentinel("No further exceptions");

    public static <T> boolean addException(AtomicReference<Throwable> holder, Throwable exception) {
        Throwable prev;
        Throwable next;
        // Retries until compareAndSet succeeds. The first exception is stored as it is; each later
        // one replaces prev with an a_2 built from prev and the new exception.
        do {
            prev = holder.get();
            if (prev == SENTINEL) {
                return false;
            }
            if (prev == null) {
                next = exception;
            } else {
                next = new a_2(prev, exception);
            }
        } while (!holder.compareAndSet(prev, next));
        return true;
    }

    public static <T> Throwable takeException(AtomicReference<Throwable> holder) {
        Throwable ex = holder.get();
        // Swaps in SENTINEL and returns what was there, or null if nothing was. Once the holder is
        // closed, it returns SENTINEL itself.
        if (ex != SENTINEL) {
            ex = holder.getAndSet(SENTINEL);
        }
        return ex;
    }

    public static final class ClosedSentinel extends Throwable {
        public ClosedSentinel(String message) {
            super(message);
        }

        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }

    public static RuntimeException wrapAsRuntime(Throwable ex) {
        // Errors are thrown from here; for other types the caller must throw the returned value.
        if (ex instanceof Error) {
            throw (Error) ex;
        }
        if (ex instanceof RuntimeException) {
            return (RuntimeException) ex;
        }
        return new RuntimeException(ex);
    }
}
