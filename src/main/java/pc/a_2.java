/*
 * Comparator that tries each selector in array order, comparing the two values it extracts, and
 * returns the first nonzero result; an empty array gives 0.
 */
package pc;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class a_2 implements Comparator {
    public final Function1[] a;

    public a_2(Function1[] selectors) {
        this.a = selectors;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result = 0;
        for (Function1 selector : this.a) {
            // compareValues puts null before any non-null value, and both values must be
            // Comparable or the cast throws.
            result = ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
            if (result != 0) {
                break;
            }
        }
        return result;
    }
}
