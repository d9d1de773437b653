/*
 * Holds the impressions list in memory as a value source that starts empty, and falls back to the
 * data store for reads. Each loadCache call builds a new chain: the cached source, or else a
 * storage read whose errors go to an error handler. The whole chain is wrapped in an outer error
 * stage bound to this store. The save and clear tasks replace the impressions field after each
 * write, so later loadCache calls see the new list.
 */
package app.impressions;

import callbacks.Callbacks;
import campaigns.Impressions;
import app.tasks2.CallbackAdapter;
import handlers.ErrorHandler;
import operators.EmptySource;
import operators.OnErrorResume;
import operators.ReadSource;
import reactive.ValueSource;

public final class ImpressionsStore {

    public final DataStore dataStore;

    public static final Impressions EMPTY_IMPRESSIONS =
            Impressions.getDefaultInstance();

    public ValueSource<Impressions> impressions =
            (ValueSource<Impressions>) (ValueSource) EmptySource.INSTANCE;

    public ImpressionsStore(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    public final ValueSource<Impressions>
                              loadCache() {

        ValueSource<Impressions> single;

        single=this.impressions;
        ReadSource resultSingle=
                dataStore.read(Impressions.parser());

        ErrorHandler handler = new ErrorHandler(this, 5);

        Callbacks.NoOp noOp;

        // Fall back to the stored copy when nothing is cached in memory
        ValueSource operator = single.orElse(
                new OnErrorResume<>(resultSingle,
                        handler,
                        noOp = Callbacks.NO_OP));

        CallbackAdapter adapter = new CallbackAdapter(this);

        return new OnErrorResume<>(operator,
                noOp, adapter);
    }

}
