/*
 * Subtype of Queue that adds no methods of its own.
 */
package app.queue;

public interface BoundedQueue<T> extends Queue<T> {
}
