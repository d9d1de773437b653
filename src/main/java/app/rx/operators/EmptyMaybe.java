/*
 * Shared source that emits no items: each subscriber gets a no-op disposable and then completes at
 * once. Through ValueCallable it returns null as its value without any subscription.
 */
package app.rx.operators;

import app.queue.ValueCallable;

import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.disposables.NoOpDisposable;

public final class EmptyMaybe extends StreamSource<Object> implements ValueCallable<Object> {
    public static final EmptyMaybe EMPTY = new EmptyMaybe();

    @Override // app.queue.ValueCallable
    public final Object call() {
        return null;
    }

    @Override // app.rx.StreamSource
    public final void subscribeActual(StreamObserver<? super Object> streamObserver) {
        streamObserver.onSubscribe(NoOpDisposable.INSTANCE);
        streamObserver.onComplete();
    }
}
