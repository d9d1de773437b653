/*
 * Wall-clock milliseconds can jump backward or forward when the system time is changed.
 */
package clock;

/**
 * [AdConfig2] backed by [System.currentTimeMillis].
 */
public final class SystemClock2 implements AdConfig2 {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
