/*
 * Runs the same any-match check as FilterMaybeOperator, but delivers the answer through onSuccess
 * to a SingleResultObserver. Subscribing wraps the observer in FilterSingleObserver and subscribes
 * that to the PredicateSource. getFlow builds a FilterMaybeOperator from the same source and
 * predicate, so the check can also be used as a stream. The done flag limits downstream to one
 * outcome: true, false or an error.
 */
package app.rx.operators;

import app.rx.SingleResultObserver;
import app.rx.SingleSource;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.disposables.DisposableChecks;
import app.rx.exceptions.Preconditions2;
import app.rx.functions.FunctionHelpers;
import app.rx.plugins.ErrorHooks;

import app.queue.FlowProvider;
import app.util.disposable.Disposable;

// Succeeds with true once an item matches, or with false if the source completes without a match.
public final class FilterSingleOperator<T> extends SingleSource<Boolean> implements FlowProvider<Boolean> {
    /**
     * Subscribed once for each subscriber. The operator itself keeps no state per subscription;
     * FilterSingleObserver holds it.
     */
    public final PredicateSource source;
    public final FunctionHelpers.MatchPredicate predicate;

    public static final class FilterSingleObserver<T> implements StreamObserver<T>, Disposable {
        public Disposable upstreamDisposable;
        public boolean done;
        public final SingleResultObserver<? super Boolean> downstream;
        public final FunctionHelpers.MatchPredicate predicate;

        public FilterSingleObserver(SingleResultObserver singleResultObserver, FunctionHelpers.MatchPredicate matchPredicate) {
            this.downstream = singleResultObserver;
            this.predicate = matchPredicate;
        }

        @Override // app.rx.StreamObserver
        public final void onSubscribe(Disposable c) {
            if (DisposableChecks.validate(this.upstreamDisposable, c)) {
                this.upstreamDisposable = c;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.rx.StreamObserver
        public final void onNext(T obj) {
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                // A throwing predicate disposes upstream and reports through onError, which still
                // respects the done flag.
                matched = this.predicate.test(obj);
            } catch (Throwable th) {
                Preconditions2.throwIfFatal(th);
                this.upstreamDisposable.dispose();
                onError(th);
                return;
            }
            // Example: with a test of x == 0 and items 2, 0, the 0 sets done, disposes upstream
            // and succeeds with true; a later onComplete then returns early.
            if (matched) {
                this.done = true;
                this.upstreamDisposable.dispose();
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override // app.util.disposable.Disposable
        public final void dispose() {
            this.upstreamDisposable.dispose();
        }

        @Override // app.rx.StreamObserver
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // Reached only when the source finished with no match, so an empty source succeeds
            // with false.
            this.downstream.onSuccess(Boolean.FALSE);
        }

        @Override // app.rx.StreamObserver
        public final void onError(Throwable th) {
            // After a result the single can't take an error, so it goes to ErrorHooks.
            if (this.done) {
                ErrorHooks.onError(th);
            } else {
                this.done = true;
                this.downstream.onError(th);
            }
        }
    }

    @Override // app.queue.FlowProvider
    public final StreamSource<Boolean> getFlow() {
        return new FilterMaybeOperator(this.source, this.predicate);
    }

    public FilterSingleOperator(PredicateSource predicateSource, FunctionHelpers.MatchPredicate matchPredicate) {
        this.source = predicateSource;
        this.predicate = matchPredicate;
    }

    @Override // app.rx.SingleSource
    public final void subscribeActual(SingleResultObserver<? super Boolean> singleResultObserver) {
        this.source.subscribe(new FilterSingleObserver(singleResultObserver, this.predicate));
    }
}
