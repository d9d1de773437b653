/*
 * An AtomicReference to a Throwable, fit for Exceptions' holder methods.
 */
package app.collect.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHolder extends AtomicReference<Throwable> {
}
