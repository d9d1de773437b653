package app.util.iterablemap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A simple two-way linked list structure of nodes (key-value
 * pairs), that allows the old nodes to be removed dynamically to
 * perform a map-based iteration.
 *
 * @param <K> The type of the keys contained in this map.
 * @param <V> The type of the values contained in this map.
 */
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

  /**
   * The linked list node. Used as a {@link Map.Entry} instance in this structure.
   *
   * @param <K> The mapped key type.
   * @param <V> The mapped value type.
   */
  public static final class Node<K, V> implements Map.Entry<K, V> {

    /**
     * A reference to the previous node in the list.
     */
    public Node<K, V> prev;

    /**
     * A reference to the next node in the list.
     */
    public Node<K, V> next;

    /**
     * The key of this entry.
     */
    @NonNull
    public final K key;

    /**
     * The value of this entry.
     */
    @NonNull
    public final V value;

    public Node(@NonNull K key, @NonNull V value) {
      this.key = key;
      this.value = value;
    }

    @NonNull
    @Override
    public K getKey() {
      return key;
    }

    @NonNull
    @Override
    public V getValue() {
      return value;
    }

    @Override
    public V setValue(V value) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      // Only Node instances can be equal, not other Map.Entry types.
      if (!(obj instanceof Node)) return false;

      Node<?, ?> node = (Node<?, ?>) obj;

      return key.equals(node.key) && value.equals(node.value);
    }

    @Override
    public String toString() {
      return key + "=" + value;
    }

    @Override
    public int hashCode() {
      // Key and value are non-null, so this is the Map.Entry hash without null checks.
      return key.hashCode() ^ value.hashCode();
    }
  }

  /**
   * A helper base class to use with different types of iterators,
   * that implies there is a base structure notification about some of
   * its nodes were removed.
   *
   * @param <K> The mapped key type.
   * @param <V> The mapped value type.
   */
  public abstract static class ModificationListener<K, V> {

    /**
     * Called when a node of the base structure is being removed. This method is responsible
     * for delegation node removal events to the implementing iterators.
     *
     * @param node The removed node.
     */
    public abstract void onNodeRemoved(@NonNull Node<K, V> node);
  }

  /**
   * Visits current through end inclusive and stays valid across remove(), which notifies it while
   * the removed node still holds its links.
   */
  public static abstract class BaseIterator<K, V> extends ModificationListener<K, V>
          implements Iterator<Map.Entry<K, V>> {

    /**
     * Current iterator's position.
     */
    public Node<K, V> current;

    /**
     * Iteration limit, defines the iterator's stop position.
     */
    public Node<K, V> end;

    public BaseIterator(Node<K, V> current, Node<K, V> end) {
      this.end = end;
      this.current = current;
    }

    public abstract Node<K, V> previousOf(Node<K, V> node);

    public abstract Node<K, V> nextOf(Node<K, V> node);

    @Override
    public final void onNodeRemoved(@NonNull Node<K, V> node) {
      // Removing the only node still to visit ends the iteration at once.
      if (end == node && node == current) {
        current = null;
        end = null;
      }
      // Pull the stop position back one node so the removed node is never returned.
      if (end == node) {
        end = previousOf(end);
      }
      if (current == node) {
        // Step past the removed node, or stop if it was the last one to visit.
        current = current != end && end != null ? nextOf(current) : null;
      }
    }

    @Override
    public final boolean hasNext() {
      return current != null;
    }

    @Override
    public final Node<K, V> next() {
      Node<K, V> result = current;
      // Stops after returning end. For A-B-C created with (A, C), next returns A, B, C, then
      // hasNext is false.
      current = current != end && end != null ? nextOf(current) : null;
      return result;
    }
  }

  /**
   * HEAD -> TAIL nodes iterator.
   *
   * @param <K> The mapped key type.
   * @param <V> The mapped value type.
   */
  public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
    public AscendingIterator(Node<K, V> head, Node<K, V> tail) {
      super(head, tail);
    }

    @Override
    public Node<K, V> previousOf(Node<K, V> node) {
      return node.prev;
    }

    @Override
    public Node<K, V> nextOf(Node<K, V> node) {
      return node.next;
    }
  }

  /**
   * TAIL -> HEAD nodes iterator.
   *
   * @param <K> The mapped key type.
   * @param <V> The mapped value type.
   */
  public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {

    /**
     * Starts at tail and stops at head.
     */
    public DescendingIterator(Node<K, V> tail, Node<K, V> head) {
      super(tail, head);
    }

    @Override
    public Node<K, V> previousOf(Node<K, V> node) {
      return node.next;
    }

    @Override
    public Node<K, V> nextOf(Node<K, V> node) {
      return node.prev;
    }
  }

  /**
   * Follows next links lazily from head. On removal it steps back to prev, so the following next()
   * returns the removed node's successor, or head if prev was null.
   */
  public final class ListenerIterator extends ModificationListener<K, V>
          implements Iterator<Map.Entry<K, V>> {

    public boolean beforeStart = true;

    public Node<K, V> current;

    @Override
    public void onNodeRemoved(@NonNull Node<K, V> node) {
      if (node == current) {
        current = current.prev;
        beforeStart = current == null;
      }
    }

    @Override
    public boolean hasNext() {
      if (beforeStart) return head != null;
      // Reads current.next at call time, so a node linked after current is still visited.
      return current != null && current.next != null;
    }

    @Override
    public Node<K, V> next() {
      if (beforeStart) {
        beforeStart = false;
        current = head;
      } else {
        current = current != null ? current.next : null;
      }
      return current;
    }
  }

  /**
   * The list's head node.
   */
  public Node<K, V> head;

  /**
   * The list's tail node.
   */
  public Node<K, V> tail;


  /**
   * Weak keys let abandoned iterators drop out without unregistering; only the keys are read.
   */
  public final WeakHashMap<ModificationListener<K, V>, Boolean> listeners =
          new WeakHashMap<>();

  public int size = 0;

  /**
   * Returns an entry by key.
   */
  @Nullable
  public Node<K, V> findEntry(K key) {
    // Linear walk from head; CachedIterableMap replaces it with a hash lookup.
    for (Node<K, V> entry = head; entry != null; entry = entry.next) {
      if (entry.key.equals(key)) return entry;
    }
    return null;
  }


  public V remove(@NonNull K key) {
    Node<K, V> entry = findEntry(key);

    // A missing key returns null and leaves size and listeners untouched.
    if (entry == null) {
      return null;
    } else {
      size--;
    }

    // Listeners run before unlinking so they can still step through the node's prev and next.
    if (!listeners.isEmpty()) {
      for (ModificationListener<K, V> listener : listeners.keySet()) {
        listener.onNodeRemoved(entry);
      }
    }

    Node<K, V> prev = entry.prev;
    Node<K, V> next = entry.next;
    if (prev != null) {
      prev.next = next;
    } else {
      head = next;
    }

    if (next != null) {
      next.prev = prev;
    } else {
      tail = prev;
    }

    // The detached node keeps no links into the list.
    entry.next = null;
    entry.prev = null;

    return entry.value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IterableMap)) {
      return false;
    }
    IterableMap<?, ?> other = (IterableMap<?, ?>) obj;
    if (size != other.size) {
      return false;
    }
    Iterator<Map.Entry<K, V>> iterator1 = iterator();
    Iterator<?> iterator2 = other.iterator();
    while (iterator1.hasNext() && iterator2.hasNext()) {
      Map.Entry<K, V> next1 = iterator1.next();
      Object next2 = iterator2.next();
      // Entries are compared in order, so the same entries in a different order are unequal.
      if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
        return false;
      }
    }
    // Equal only when both iterators are exhausted together.
    return !iterator1.hasNext() && !iterator2.hasNext();

  }

  @Override
  public final int hashCode() {
    // The sum ignores order, so maps that differ only in order share a hash while equals still
    // tells them apart.
    int h = 0;
    Iterator<Map.Entry<K, V>> i = iterator();
    while (i.hasNext())
      h += i.next().hashCode();
    return h;
  }

  /**
   * Returns a custom iterator over the list.
   */
  @NonNull
  @Override
  public final Iterator<Map.Entry<K, V>> iterator() {
    // Registered so remove() can keep it valid; tail is read now, so nodes linked after it later
    // are not visited.
    AscendingIterator<K, V> listener = new AscendingIterator<>(head, tail);
    listeners.put(listener, false);
    return listener;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    for (Iterator<Map.Entry<K, V>> iter = iterator(); iter.hasNext(); ) {
      builder.append(iter.next().toString());
      if (iter.hasNext()) {
        builder.append(", ");
      }
    }
    builder.append("]");
    return builder.toString();
  }
}
