/*
 * Builds a new ImpressionsHolder on each get(), taking the data store from the provider at that
 * moment. A change in the provider shows only in holders created afterwards.
 */
package app.impressions;

import campaigns.CampaignStores;
import factories.InstanceFactory;
import providers.ValueProvider;

public final class ImpressionsHolderFactory
        implements InstanceFactory {

    public final ValueProvider<CampaignStores.ImpressionsDataStore>
            impressionsProvider;

    public ImpressionsHolderFactory(ValueProvider<CampaignStores.ImpressionsDataStore> provider) {
        this.impressionsProvider = provider;
    }

    @Override
    public Object get() {
        return new ImpressionsHolder(impressionsProvider.get());
    }
}
