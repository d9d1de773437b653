/*
 * Queue that can also remove by an int argument, returning an int.
 */
package app.queue;

public interface IndexedQueue<T> extends Queue<T> {
    int removeAt(int value);
}
