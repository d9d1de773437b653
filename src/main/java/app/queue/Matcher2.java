/*
 * StreamHandler that adds a boolean test of a single value.
 */
package app.queue;

import stream.StreamHandler;

public interface Matcher2<T> extends StreamHandler<T> {
    boolean matches(T value);
}
