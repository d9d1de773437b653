package app.rx.operators;

import app.rx.StreamSource;

// Base for operators that wrap an upstream source.
public abstract class AbstractSourceOperator<T, U> extends StreamSource<U> {
    /**
     * Subclasses subscribe to this in subscribeActual, turning its T items into U.
     */
    public final StreamSource upstream;
    public AbstractSourceOperator(StreamSource streamSource) {
        this.upstream = streamSource;
    }
}
