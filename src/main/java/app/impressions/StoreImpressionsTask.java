/*
 * Replaces the store's in-memory impressions with the list ImpressionsSaver just wrote, so later
 * loadCache calls return it.
 */
package app.impressions;

import campaigns.Impressions;
import functions.Task;
import lombok.RequiredArgsConstructor;
import reactive.ValueSource;

@RequiredArgsConstructor
public final class StoreImpressionsTask implements Task {

    public final ImpressionsStore store;

    public final Impressions impressions;

    @Override
    public void run() {
        store.impressions = ValueSource.of(impressions);
    }
}
