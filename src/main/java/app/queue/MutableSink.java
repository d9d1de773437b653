/*
 * Combines the index-removing queue operations with the UpstreamLink contract and adds nothing
 * else.
 */
package app.queue;

import reactive.UpstreamLink;

public interface MutableSink<T> extends IndexedQueue<T>, UpstreamLink {
}
