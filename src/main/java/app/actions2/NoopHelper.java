/*
 * Holds one static method that takes no arguments and does nothing.
 */
package app.actions2;

public final class NoopHelper {
    public static void noop() {
    }
}
