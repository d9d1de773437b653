/*
 * Callable subtype with no extra methods, so it only narrows the type.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
}
