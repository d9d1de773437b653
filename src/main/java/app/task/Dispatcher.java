/*
 * Collects file name and path pairs into a per-slot store and schedules persistence through the
 * listener. publish writes into the plain slot under that slot's lock. It then keeps at most one
 * persist task held in the slot, submitting a new task only when none is held.
 */
package app.task;

import background.SwitchMode;
import storage.SizeClassLayout;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class Dispatcher {

    public final String name;
    public final WebViewScanner sink;
    public final SwitchMode listener;
    public final Slot plainSlot = new Slot(false);
    public final Slot largeSlot = new Slot(true);
    public final AtomicMarkableReference<String> pendingName =
            new AtomicMarkableReference<>(null, false);

    public Dispatcher(
            String name,
            SizeClassLayout sizeClasses,
            SwitchMode listener) {
        this.name = name;
        this.sink = new WebViewScanner(sizeClasses);
        this.listener = listener;
    }

    public final class Slot {

        public final boolean large;
        public final AtomicMarkableReference<BoundedStore> buffer;
        public final AtomicReference<Callable<Void>> task = new AtomicReference<>(null);

        public Slot(boolean large) {
            this.large = large;
            // The store is built with 8192 for the large slot and 1024 for the plain one, and its
            // mark starts as false.
            this.buffer = new AtomicMarkableReference<>(
                    new BoundedStore(large ? 8192 : 1024), false);
        }
    }

    public final void publish(String fileName, String filePath) {
        Slot slot = plainSlot;
        BoundedStore buffer;
        // Locking the slot keeps the put and the mark update together for concurrent publishers;
        // if put returns false, nothing is scheduled.
        synchronized (slot) {
            buffer = slot.buffer.getReference();
            if (!buffer.put(fileName, filePath)) return;
            slot.buffer.set(buffer, true);
        }
        SlotPersistTask task = new SlotPersistTask(slot);
        AtomicReference<Callable<Void>> taskSlot = slot.task;
        // Only one pending persist task is scheduled per slot.
        while (true) {
            if (taskSlot.compareAndSet(null, task)) {
                listener.submit(task);
                return;
            }
            // If the CAS failed but the slot has just been cleared, the loop tries again; if a
            // task is still held, the new task is never submitted.
            if (taskSlot.get() == null) continue;
            break;
        }
    }
}
