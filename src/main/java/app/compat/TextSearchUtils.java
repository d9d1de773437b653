/*
 * Two static pass-throughs: one builds a grapheme-cluster segment finder over text measured with
 * the given paint, the other sets a search bar's handwriting bounds offsets.
 */
package app.compat;

import android.text.GraphemeClusterSegmentFinder;

import com.google.android.material.search.SearchBar;

import app.text.StyledTextPaint;

public final class TextSearchUtils {
    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence text, StyledTextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        // Only the left and right offsets come from the caller; top and bottom stay 0.
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
