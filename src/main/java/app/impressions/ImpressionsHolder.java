/*
 * Wraps the campaign impressions data store in a final field set by the generated constructor.
 */
package app.impressions;

import campaigns.CampaignStores;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ImpressionsHolder {

    public final CampaignStores.ImpressionsDataStore impressions;

}
