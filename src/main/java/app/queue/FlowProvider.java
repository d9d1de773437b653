/*
 * Supplies a StreamFlow of the element type through getFlow.
 */
package app.queue;

import stream.StreamFlow;

public interface FlowProvider<T> {
    StreamFlow<T> getFlow();
}
