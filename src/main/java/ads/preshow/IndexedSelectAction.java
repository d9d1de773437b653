/*
 * Zero-argument callback that passes its fixed index, boxed as an Integer, to onSelect each time
 * it runs.
 */
package ads.preshow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedSelectAction implements Function0 {
    public final Function1 onSelect;
    public final int index;

    /**
     * The index comes first here, though onSelect is stored first.
     */
    public IndexedSelectAction(int index, Function1 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
