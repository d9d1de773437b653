/*
 * Does two unrelated jobs depending on which interface is called, reading its two Object fields as
 * different types for each. As a Mapper, apply treats store as an ImpressionsStore and impressions
 * as a HashSet of ids. It drops matching impressions, writes the result, then caches it. As an
 * EventConsumer, accept treats store as a PlayerCore and impressions as SelectionParameters,
 * rebinds track overrides to the player's current groups and reports the parameters. Fields of the
 * wrong types for the method used fail with ClassCastException.
 */
package app.impressions;

import com.google.protobuf.Internal;

import java.util.HashSet;
import java.util.Iterator;

import campaigns.Impression;
import campaigns.Impressions;
import collections.FrozenMap;
import completion.CallableCompletable;
import events.EventConsumer;
import functions.Mapper;
import logging.DebugLogger;
import lombok.AllArgsConstructor;
import playback.PlayerCore;
import playback.PlayerEvents;
import tracks.GroupOverride;
import tracks.MediaGroup;
import tracks.SelectionParameters;

@AllArgsConstructor
public final class ImpressionsCleaner
        implements Mapper, EventConsumer {

    public final Object store;

    public final Object impressions;

    @Override
    public Object apply(Object o) {
        Impressions existing = (Impressions) o;
        ImpressionsStore store = (ImpressionsStore) this.store;
        DebugLogger.log("Existing impressions: " + existing.toString());
        Impressions.Builder builder = Impressions.newBuilder();
        // Example: stored ids a, b, c with a set holding b give a, c. Kept entries stay in order,
        // and an empty set keeps them all.
        for (Impression impression : (Internal.ProtobufList<Impression>) existing.getImpressions()) {
            String id = impression.getId();
            if (!((HashSet) impressions).contains(id)) {
                builder.addImpression(impression);
            }
        }
        Impressions cleared = builder.build();
        DebugLogger.log("New cleared impression list: " + cleared.toString());
        DataStore dataStore = store.dataStore;
        StorageWrite write = new StorageWrite(dataStore, cleared);
        // The in-memory update is chained after the storage write, so the store's cached copy is
        // replaced only after the write step.
        return new CallableCompletable(write).thenRun(new StoreClearedImpressionsTask(store, cleared));
    }

    @Override
    public void accept(
            Object o) {

        PlayerEvents listener = (PlayerEvents) o;
        PlayerCore player = (PlayerCore) store;
        SelectionParameters parameters =
                (SelectionParameters) impressions;

        FrozenMap<MediaGroup,
                GroupOverride> overrides =
                parameters.overrides;

        // With no overrides, the incoming parameters are reported unchanged.
        if (!overrides.isEmpty()) {

            SelectionParameters.Builder builder =
                    parameters.buildUpon().clearOverrides();

            // Re-bind each override to the player's current group with the same id when the lengths match
            Iterator iterator = overrides.valueCollection().newIterator();
            while (iterator.hasNext()) {

                GroupOverride override = (GroupOverride) iterator.next();
                MediaGroup group = override.group;
                MediaGroup current = (MediaGroup) player.trackState.groupsById.get(group.id);

                // Example: an override on group id x of length 3 is rebound when the player has a
                // group x of length 3. If x is gone or now has length 4, the old override is kept
                // as it was.
                if (current != null &&
                        override.group.length
                                == current.length) {

                    builder.addOverride(new GroupOverride(current,
                            override.tracks));
                } else {

                    builder.addOverride(override);
                }
            }

            parameters = builder.build();
        }

        listener.onSelectionParametersChanged(parameters);
    }
}
