/*
 * Minimal queue contract: offer adds a value and poll takes one, alongside isEmpty and clear.
 */
package app.queue;

public interface Queue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll();
}
