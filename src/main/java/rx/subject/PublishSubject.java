/*
 * Multicasts items from one producer to many observers and replays the most recent item to each
 * new observer when it subscribes. Observers are held in a copy-on-write array that is swapped by
 * compare-and-set. onNext, onError and onComplete store the latest value and bump a version under
 * a write lock, then push to a snapshot of the array. Each PublishSubscriber reads value and
 * version under the read lock when it joins, queues items that arrive while that replay runs, then
 * drains them before switching to direct delivery. A late observer after termination gets
 * onComplete or onError directly.
 */
package rx.subject;

import util.Checks;
import reactive.Observer;
import functions.Subscription;
import app.collect.internal.ArrayBuffer;
import app.collect.internal.Exceptions;
import app.collect.internal.SignalValue;
import app.util.disposable.Disposable;
import errors.ErrorReporter;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject<T> extends AbstractSubject<T> {
    /**
     * EMPTY_SUBSCRIPTIONS and TERMINATED are both empty but distinct arrays; the code tells them
     * apart by identity, so neither may be replaced by another empty array.
     */
    public static final PublishSubscriber[] EMPTY_SUBSCRIPTIONS = new PublishSubscriber[0];
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final PublishSubscriber[] TERMINATED = new PublishSubscriber[0];
    public final Lock writeLock;
    public final Lock readLock;
    public final AtomicReference<PublishSubscriber<T>[]> subscribers;
    /**
     * Holds the latest item, or a SignalValue for completion or error, which new subscribers
     * replay; it is null until the first signal.
     */
    public final AtomicReference<Object> value;
    /**
     * Set once by the first terminal call: either the error, or Exceptions.SENTINEL for
     * completion.
     */
    public final AtomicReference<Throwable> terminalEvent;
    /**
     * Bumped under the write lock each time value changes; subscribers compare it with their index
     * to skip a value they already replayed.
     */
    public long version;

    public PublishSubject() {
        ReadWriteLock rwl = new ReentrantReadWriteLock();
        this.readLock = rwl.readLock();
        this.writeLock = rwl.writeLock();
        this.subscribers = new AtomicReference<PublishSubscriber<T>[]>(EMPTY_SUBSCRIPTIONS);
        this.value = new AtomicReference<Object>();
        this.terminalEvent = new AtomicReference<Throwable>();
    }

    @Override
    public final void subscribeActual(Observer<? super T> t) {
        PublishSubscriber<T> ps = new PublishSubscriber<T>(t, this);
        // onSubscribe runs before the subscriber is added, so the observer can dispose it early;
        // that case is caught right after the compare-and-set.
        t.onSubscribe(ps);
        while (true) {
            PublishSubscriber[] a = this.subscribers.get();
            // A terminated subject skips adding and falls through to deliver the stored terminal
            // event.
            if (a == TERMINATED) {
                break;
            }
            int n = a.length;
            PublishSubscriber[] b = new PublishSubscriber[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;
            // Retries the same copy while the array is unchanged; if another thread changed it,
            // the outer loop rebuilds the copy from the new array.
            do {
                if (this.subscribers.compareAndSet(a, b)) {
                    if (ps.cancelled) {
                        this.remove(ps);
                        return;
                    }
                    if (ps.cancelled) {
                        return;
                    }
                    Object o;
                    synchronized (ps) {
                        if (ps.cancelled) {
                            return;
                        }
                        // initialized being true means an emit reached this subscriber first and
                        // delivered directly, so no replay is done.
                        if (ps.initialized) {
                            return;
                        }
                        PublishSubject p = ps.parent;
                        // Version and value are read together under the read lock so index matches
                        // the replayed value; an emit carrying that same version is then ignored.
                        Lock l = p.readLock;
                        l.lock();
                        ps.index = p.version;
                        o = p.value.get();
                        l.unlock();
                        // While emitting is true, concurrent emit calls queue into this subscriber
                        // instead of calling the observer.
                        ps.emitting = o != null;
                        ps.initialized = true;
                    }
                    // replay the latest value, then drain anything queued meanwhile
                    if (o != null && !ps.emitValue(o)) {
                        // Draining clears emitting once the queue is empty, which lets later emits
                        // go straight to the observer.
                        ps.drain();
                    }
                    return;
                }
            } while (this.subscribers.get() == a);
        }
        // SENTINEL marks completion; any other value is the error passed to onError.
        Throwable ex = this.terminalEvent.get();
        if (ex == Exceptions.SENTINEL) {
            t.onComplete();
        } else {
            t.onError(ex);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // After termination, the upstream disposable is disposed at once.
        if (this.terminalEvent.get() != null) {
            d.dispose();
        }
    }

    public final void remove(PublishSubscriber<T> ps) {
        while (true) {
            PublishSubscriber[] a;
            // There is nothing to remove from an empty or terminated subject.
            if ((a = this.subscribers.get()) == TERMINATED || a == EMPTY_SUBSCRIPTIONS) {
                return;
            }
            int j = -1;
            int n = a.length;
            for (int i = 0; i < n; ++i) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            // Example: n = 3 and j = 1 copy a[0] to b[0] and a[2] to b[1]; removing the last
            // subscriber reuses the shared EMPTY_SUBSCRIPTIONS instance.
            PublishSubscriber[] b = n == 1 ? EMPTY_SUBSCRIPTIONS : new PublishSubscriber[n - 1];
            System.arraycopy(a, 0, b, 0, j);
            System.arraycopy(a, j + 1, b, j, n - j - 1);
            do {
                if (!this.subscribers.compareAndSet(a, b)) continue;
                return;
            } while (this.subscribers.get() == a);
        }
    }

    @Override
    public final void onNext(T t) {
        Checks.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Items after a terminal event are dropped without notice.
        if (this.terminalEvent.get() != null) {
            return;
        }
        Lock writeLock = this.writeLock;
        writeLock.lock();
        // Writing version and value under the write lock keeps readers in subscribeActual from
        // seeing one without the other.
        ++this.version;
        this.value.lazySet(t);
        writeLock.unlock();
        PublishSubscriber<T>[] subscribers = this.subscribers.get();
        int length = subscribers.length;
        for (int i = 0; i < length; ++i) {
            subscribers[i].emit(this.version, t);
        }
    }

    @Override
    public final void onError(Throwable t) {
        Checks.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Only the first terminal call wins; a later error finds terminalEvent set, goes to
        // ErrorReporter and is not delivered.
        while (!this.terminalEvent.compareAndSet(null, t)) {
            if (this.terminalEvent.get() == null) continue;
            ErrorReporter.report(t);
            return;
        }
        SignalValue.ErrorSignal v = new SignalValue.ErrorSignal(t);
        // Swapping in TERMINATED stops further subscribers from joining; the returned snapshot is
        // the set to notify.
        PublishSubscriber<T>[] andSet = this.subscribers.getAndSet(TERMINATED);
        if (andSet != TERMINATED) {
            Lock writeLock = this.writeLock;
            writeLock.lock();
            ++this.version;
            this.value.lazySet(v);
            writeLock.unlock();
        }
        for (PublishSubscriber<T> subscriber : andSet) {
            subscriber.emit(this.version, v);
        }
    }

    @Override
    public final void onComplete() {
        Throwable t;
        // A call that finds a terminal event already set returns without effect.
        while (!this.terminalEvent.compareAndSet(null, t = Exceptions.SENTINEL)) {
            if (this.terminalEvent.get() == null) continue;
            return;
        }
        SignalValue v = SignalValue.COMPLETE;
        PublishSubscriber<T>[] andSet = this.subscribers.getAndSet(TERMINATED);
        if (andSet != TERMINATED) {
            Lock writeLock = this.writeLock;
            writeLock.lock();
            ++this.version;
            this.value.lazySet(v);
            writeLock.unlock();
        }
        for (PublishSubscriber<T> subscriber : andSet) {
            subscriber.emit(this.version, v);
        }
    }

    public static final class PublishSubscriber<T>
    implements Disposable,
    Subscription {
        /**
         * initialized records that either the replay or a first direct emit has happened for this
         * subscriber.
         */
        public boolean initialized;
        public boolean emitting;
        /**
         * Holds items that arrive during replay, stored as linked arrays of five slots: four
         * values plus a link to the next array in slot 4.
         */
        public ArrayBuffer<Object> queue;
        /**
         * Once set, emit skips locking and delivers straight to the observer.
         */
        public boolean fastPath;
        public volatile boolean cancelled;
        /**
         * Version captured at subscribe time; an emit with this version carries the value that was
         * already replayed.
         */
        public long index;
        public final Observer<? super T> child;
        public final PublishSubject<T> parent;

        public PublishSubscriber(Observer<? super T> child, PublishSubject<T> parent) {
            this.child = child;
            this.parent = parent;
        }

        @Override
        public final void dispose() {
            // The flag is set before removal, so a concurrent subscribeActual that sees it after
            // adding can undo its add.
            if (!this.cancelled) {
                this.cancelled = true;
                this.parent.remove(this);
            }
        }

        public final void emit(long version, Object v) {
            if (this.cancelled) {
                return;
            }
            if (!this.fastPath) {
                synchronized (this) {
                    if (!this.cancelled) {
                        // Same version as the replayed value: drop it so it is not delivered
                        // twice.
                        if (this.index != version) {
                            if (this.emitting) {
                                ArrayBuffer<Object> q = this.queue;
                                if (q == null) {
                                    q = new ArrayBuffer<Object>();
                                    this.queue = q;
                                }
                                int idx = q.size;
                                // Example: with four values in the current array, the fifth goes
                                // to slot 0 of a fresh array linked from slot 4 of the old one.
                                if (idx == 4) {
                                    Object[] n = new Object[5];
                                    q.buffer[4] = n;
                                    q.buffer = n;
                                    idx = 0;
                                }
                                q.buffer[idx] = v;
                                q.size = idx + 1;
                                return;
                            }
                            // Replay is over, so this and later emits bypass the lock through
                            // fastPath.
                            this.initialized = true;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                this.fastPath = true;
            }
            this.emitValue(v);
        }

        @Override
        public final boolean emitValue(Object v) {
            if (!this.cancelled) {
                Object m = v;
                Observer<? super T> a = this.child;
                if (m == SignalValue.COMPLETE) {
                    a.onComplete();
                } else if (m instanceof SignalValue.ErrorSignal) {
                    a.onError(((SignalValue.ErrorSignal)m).error);
                } else {
                    a.onNext((T) m);
                    return false;
                }
            }
            return true;
        }

        public final void drain() {
            // Each pass takes the whole queue under the lock and replaces it with null, so items
            // queued during delivery are picked up on the next pass.
            loop: while (!this.cancelled) {
                ArrayBuffer<Object> q;
                synchronized (this) {
                    q = this.queue;
                    if (q == null) {
                        // Clearing emitting when nothing is queued makes emit stop queuing.
                        this.emitting = false;
                        return;
                    }
                    this.queue = null;
                }
                Object[] b;
                Object[] localBuffer = q.initialBuffer;
                while (localBuffer != null) {
                    b = localBuffer;
                    // Slots 0 to 3 hold values, and a null slot ends that array early; slot 4
                    // links to the next array, or is null at the end.
                    for (int i = 0; i < 4; ++i) {
                        Object v = b[i];
                        if (v == null) break;
                        // A terminal or cancelled result drops the rest of this batch and restarts
                        // the outer loop, which stops if cancelled.
                        if (!this.emitValue(v)) continue;
                        continue loop;
                    }
                    localBuffer = (Object[])b[4];
                }
            }
        }
    }
}
