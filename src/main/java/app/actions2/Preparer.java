/*
 * Holds one static prepare() method whose body is empty, so calling it has no effect.
 */
package app.actions2;

public final class Preparer {
    public static void prepare() {}
}
