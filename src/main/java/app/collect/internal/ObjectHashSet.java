/*
 * An open-addressed set with linear probing over a power-of-two table. add hashes the key, probes
 * for a duplicate and inserts, doubling the table once count reaches threshold. shiftBack removes
 * an entry by backward shifting. mask must equal table.length minus one, and the table must keep
 * at least one null slot so that probes end.
 */
package app.collect.internal;

import Qb.b_2;

public final class ObjectHashSet<T> {
    public int mask;

    public int count;

    public int threshold;

    public T[] table;

    public final void add(b_2 key) {
        T[] orderedScatterMap = this.table;
        int mask = this.mask;

        // Fibonacci hashing, with the high half folded into the low bits before masking
        int hash = key.hashCode() * -1640531527;
        int last = (hash ^ hash >>> 16) & mask;
        Object current = orderedScatterMap[last];
        if (current != null) {
            if (current.equals(key)) {
                return;
            }
            while (true) {
                last = (last + 1) & mask;
                current = orderedScatterMap[last];
                if (current == null) {
                    break;
                }
                if (current.equals(key)) {
                    return;
                }
            }
        }
        orderedScatterMap[last] = (T) key;
        int size = count + 1;
        count = size;
        // For example, with capacity 16 and threshold 12, the twelfth entry doubles the table to
        // 32, with mask 31 and threshold 24.
        if (size >= threshold) {
            Object[] oldKeys = this.table;
            int oldCapacity = oldKeys.length;
            int newCapacity = oldCapacity << 1;

            mask = newCapacity - 1;
            Object[] newKeys = new Object[newCapacity];
            // Walks the old slots from the top down, skipping nulls; remaining counts exactly size
            // entries, so the walk stops after the last one.
            for (int remaining = size, oldSlot = oldCapacity; remaining-- != 0; ) {
                do {
                    oldSlot--;
                    current = oldKeys[oldSlot];
                } while (current == null);
                int newHash = current.hashCode() * -1640531527;
                int newSlot = (newHash ^ newHash >>> 16) & mask;
                if (newKeys[newSlot] != null) {
                    do {
                        newSlot = (newSlot + 1) & mask;
                    } while (newKeys[newSlot] != null);
                }
                newKeys[newSlot] = oldKeys[oldSlot];
            }

            this.mask = mask;
            this.threshold = (int) ((float) newCapacity * 0.75f);
            this.table = (T[]) newKeys;
        }
    }

    /**
     * Call with the slot of the entry being removed; count drops first.
     */
    public final void shiftBack(Object[] keys, int last, int mask) {
        count--;

        // Backward-shift deletion: later entries of the probe chain move into the freed slot.
        int delete = last;
        do {
            int pos = delete + 1;
            Object key;
            while (true) {
                delete = pos & mask;
                key = keys[delete];
                if (key != null) {
                    int hash = key.hashCode() * -1640531527;
                    int slot = (hash ^ hash >>> 16) & mask;
                    // Moves the entry unless its home slot lies cyclically in (last, delete]. For
                    // example, with mask 7 and last 2, an entry at 3 with home 2 moves into slot
                    // 2, while an entry at 4 with home 4 stays.
                    if (last <= delete ? last >= slot || slot > delete : last >= slot && slot > delete) {
                        break;
                    }
                    pos++;
                } else {
                    // A null ends the probe chain, so the last vacated slot is cleared.
                    keys[last] = null;
                    return;
                }
            }
            keys[last] = key;
            last = delete;
        } while (true);
    }
}
