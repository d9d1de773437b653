/*
 * Membership and removal for a map's entry set, delegated to the map reached by casting this set
 * to EntrySet.
 */
package collections

internal abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    public final override fun contains(element: E): Boolean {
        return (this as EntrySet<K, V, E>).map.containsEntry(element)
    }

    public final override fun remove(element: E): Boolean {
        val map = (this as EntrySet<K, V, E>).map
        // The mod count rises on every call, even when nothing is removed.
        map.incrementModCount()
        val index = map.findEntryIndex(element.key)
        // Removes only when both key and value match.
        if (index >= 0 && map.values!![index] == element.value) {
            map.removeAt(index)
            return true
        }
        return false
    }
}
