/*
 * Casts an object to SegmentFinder; a wrong type throws ClassCastException, while null passes
 * through.
 */
package app.compat;

import android.text.SegmentFinder;

public final class SegmentFinderCast {
    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
