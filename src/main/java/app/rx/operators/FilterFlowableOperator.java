/*
 * Passes on only the upstream items for which a MessageFilter returns true. Each subscription
 * wraps the downstream observer in FilterFlowableSubscriber. Items pushed through onNext are
 * tested before forwarding. Items pulled through poll are drained from the base class queue until
 * one passes. If the predicate throws in onNext, the upstream is disposed and the error goes
 * downstream.
 */
package app.rx.operators;

import app.rx.StreamObserver;
import app.rx.exceptions.Preconditions2;
import app.rx.observers.FusionObserverBase;

import inapp.messaging.MessageFilter;

public final class FilterFlowableOperator<T> extends AbstractSourceOperator<T, T> {
    public final MessageFilter predicate;

    public static final class FilterFlowableSubscriber<T> extends FusionObserverBase<T, T> {
        public final MessageFilter predicate;

        public FilterFlowableSubscriber(StreamObserver streamObserver, MessageFilter messageFilter) {
            super(streamObserver);
            this.predicate = messageFilter;
        }

        @Override // app.rx.observers.FusionObserverBase
        public final T poll() {
            // Skip queued items until one passes the predicate
            while (true) {
                // A null from the queue means it is empty, so null is returned. Rejected items are
                // dropped and the loop tries the next one.
                Object obj = this.queue.poll();
                if (obj == null) {
                    return null;
                }
                if (this.predicate.test(obj)) {
                    return (T) obj;
                }
            }
        }

        @Override // app.rx.observers.FusionObserverBase
        public final int requestFusion(int i) {
            return 0;
        }

        @Override // app.rx.StreamObserver
        public final void onNext(T obj) {
            StreamObserver<? super T> observer = this.downstream;
            boolean passed;
            try {
                passed = this.predicate.test(obj);
            } catch (Throwable th) {
                Preconditions2.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // Items that fail the test are dropped without notifying downstream.
            if (passed) {
                observer.onNext(obj);
            }
        }
    }

    public FilterFlowableOperator(FilteredSource filteredSource, MessageFilter messageFilter) {
        super(filteredSource);
        this.predicate = messageFilter;
    }

    @Override // app.rx.StreamSource
    public final void subscribeActual(StreamObserver<? super T> streamObserver) {
        this.upstream.subscribe(new FilterFlowableSubscriber(streamObserver, this.predicate));
    }
}
