/*
 * Lets a two-argument function act as a Comparator by narrowing its Number result to int.
 */
package app.widget;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Function2 comparator;

    public ComparatorAdapter(Function2 comparisonFunction) {
        this.comparator = comparisonFunction;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Narrowing keeps only the low 32 bits, so a Long result of 4294967296 compares as 0.
        return ((Number) this.comparator.invoke(obj, obj2)).intValue();
    }
}
