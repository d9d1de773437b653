/*
 * Holds one value or none, with null standing for none; get throws NoSuchElementException when
 * empty.
 */
package app.util;

import java.util.NoSuchElementException;

public final class Optional2<T> {
    public final T value;

    public final T get() {
        if (value != null) {
            return value;
        } else {
            throw new NoSuchElementException("No value present");
        }
    }

    /** If a value is present, returns {@code true}, otherwise {@code false}. */
    public final boolean isPresent() {
        return value != null;
    }

    /**
     * Null is rejected, so an instance built with a value is always present; the no-argument
     * constructor gives the empty case.
     */
    public Optional2(T value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = value;
    }

    public Optional2() {
        this.value = null;
    }

}
