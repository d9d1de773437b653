/*
 * Supplies a StreamSource of the element type through getSource.
 */
package app.queue;

import stream.StreamSource;

public interface SourceProvider<T> {
    StreamSource<T> getSource();
}
