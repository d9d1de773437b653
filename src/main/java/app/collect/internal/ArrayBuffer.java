/*
 * Keeps a size counter and a buffer that starts as a five-slot array.
 */
package app.collect.internal;

public final class ArrayBuffer<T> {

    public final Object[] initialBuffer = new Object[5];

    public int size;
    public Object[] buffer;

    public ArrayBuffer() {
        buffer = initialBuffer;
    }
}
