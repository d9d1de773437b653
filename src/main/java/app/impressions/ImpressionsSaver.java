/*
 * Appends one impression to the current list, writes the result to storage, then sets it as the
 * store's in-memory copy.
 */
package app.impressions;

import campaigns.Impression;
import campaigns.Impressions;
import completion.CallableCompletable;
import functions.Mapper;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ImpressionsSaver implements Mapper {

    public final ImpressionsStore store;

    public final Impression impression;

    @Override
    public Object apply(Object o) {
        Impressions impressions = (Impressions) o;
        ImpressionsStore store = this.store;
        Impressions.Builder builder = Impressions.builderOf(impressions);
        // There is no check for an existing entry with the same id, so saving one impression twice
        // stores it twice.
        builder.addImpression(impression);
        Impressions updated = builder.build();
        DataStore dataStore = store.dataStore;
        StorageWrite write = new StorageWrite(dataStore, updated);
        return new CallableCompletable(write).thenRun(new StoreImpressionsTask(store, updated));
    }
}
