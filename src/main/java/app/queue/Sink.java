/*
 * Index-removing queue that is also Disposable and adds no members itself.
 */
package app.queue;

import app.util.disposable.Disposable;

public interface Sink<T> extends IndexedQueue<T>, Disposable {
}
