/*
 * Counts AudioTrack2 items within a leading slice of the list and passes that count minus one to
 * the callback.
 */
package app.closures;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CountElementsAction implements kotlin.jvm.functions.Function0 {
    public final List items;
    /**
     * Must be at least -1: take throws IllegalArgumentException for a negative length, and -1
     * yields an empty slice.
     */
    public final int skipCount;
    public final kotlin.jvm.functions.Function1 callback;

    public CountElementsAction(List items, int skipCount, kotlin.jvm.functions.Function1 callback) {
        this.items = items;
        this.skipCount = skipCount;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Counts the tracks among the first skipCount + 1 items and passes that count less one on.
        Iterable taken = (Iterable)kotlin.collections.CollectionsKt.take(((Iterable)this.items), this.skipCount + 1);
        // Example: items [track, header, track, track] with skipCount 2 take the first three
        // items, count 2 tracks and send 1. A slice with no track sends -1.
        int count = 0;
        // An empty Collection skips iteration. An Iterable that is not a Collection is always
        // walked.
        if(!(taken instanceof Collection) || !((Collection)taken).isEmpty()) {
            Iterator iterator = taken.iterator();
            while(iterator.hasNext()) {
                // A counter that wraps past Integer.MAX_VALUE turns negative and is reported as
                // ArithmeticException, not passed on.
                if((iterator.next() instanceof app.media.model.AudioTrack2) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        Integer index = count + -1;
        this.callback.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
