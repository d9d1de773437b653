/*
 * Holds a static method with an empty body that callers can invoke for no effect.
 */
package app.compat;

public final class NoOpStub {
    public static void run() {
    }
}
