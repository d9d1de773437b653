/*
 * Turns an upstream stream into one boolean answer to whether any item passes a MatchPredicate.
 * FilterMaybeObserver sits between the source and the downstream observer. It hands itself
 * downstream as the disposable, so disposing the result disposes the upstream subscription. The
 * done flag keeps downstream to a single terminal result: after a match, completion is ignored and
 * a later error goes to ErrorHooks.
 */
package app.rx.operators;

import app.rx.StreamObserver;
import app.rx.disposables.DisposableChecks;
import app.rx.exceptions.Preconditions2;
import app.rx.functions.FunctionHelpers;
import app.rx.plugins.ErrorHooks;
import app.util.disposable.Disposable;

// Emits true once an item matches, or false if the source completes without a match.
public final class FilterMaybeOperator<T> extends AbstractSourceOperator<T, Boolean> {
    public final FunctionHelpers.MatchPredicate predicate;

    public static final class FilterMaybeObserver<T> implements StreamObserver<T>, Disposable {
        public Disposable upstreamDisposable;
        public boolean done;
        public final StreamObserver<? super Boolean> downstream;
        public final FunctionHelpers.MatchPredicate predicate;

        public FilterMaybeObserver(StreamObserver streamObserver, FunctionHelpers.MatchPredicate matchPredicate) {
            this.downstream = streamObserver;
            this.predicate = matchPredicate;
        }

        @Override // app.rx.StreamObserver
        public final void onSubscribe(Disposable c) {
            // Only when validate accepts c is it stored and downstream told of the subscription.
            if (DisposableChecks.validate(this.upstreamDisposable, c)) {
                this.upstreamDisposable = c;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.rx.StreamObserver
        public final void onNext(T obj) {
            // Items arriving after the answer is known, or after an error, are ignored.
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                matched = this.predicate.test(obj);
            } catch (Throwable th) {
                Preconditions2.throwIfFatal(th);
                this.upstreamDisposable.dispose();
                onError(th);
                return;
            }
            // Upstream is disposed before emitting. For example, with items 3, 8, 5 and a test of
            // x > 4, true is sent on 8, and 5 is skipped by the done check if it still arrives.
            if (matched) {
                this.done = true;
                this.upstreamDisposable.dispose();
                Boolean bool = Boolean.TRUE;
                StreamObserver<? super Boolean> observer = this.downstream;
                observer.onNext(bool);
                observer.onComplete();
            }
        }

        @Override // app.util.disposable.Disposable
        public final void dispose() {
            this.upstreamDisposable.dispose();
        }

        @Override // app.rx.StreamObserver
        public final void onComplete() {
            // A match already sent the result, so completion then adds nothing. Otherwise no item
            // matched, and false is sent; an empty source also gives false.
            if (this.done) {
                return;
            }
            this.done = true;
            Boolean bool = Boolean.FALSE;
            StreamObserver<? super Boolean> observer = this.downstream;
            observer.onNext(bool);
            observer.onComplete();
        }

        @Override // app.rx.StreamObserver
        public final void onError(Throwable th) {
            // A second terminal event can't reach downstream, so it goes to the global error hook
            // instead.
            if (this.done) {
                ErrorHooks.onError(th);
            } else {
                this.done = true;
                this.downstream.onError(th);
            }
        }
    }

    public FilterMaybeOperator(PredicateSource predicateSource, FunctionHelpers.MatchPredicate matchPredicate) {
        super(predicateSource);
        this.predicate = matchPredicate;
    }

    @Override // app.rx.StreamSource
    public final void subscribeActual(StreamObserver<? super Boolean> streamObserver) {
        this.upstream.subscribe(new FilterMaybeObserver(streamObserver, this.predicate));
    }
}
