/*
 * Records an ad_watched event with the interstitial value through the analytics facade, then
 * appends a SUCCESS entry tagged EVENTS to the shared log list.
 */
package app.sdktest;

import analytics.facade.AnalyticsFacade;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class WatchedTask implements Function0 {
        public final SnapshotStateList request;
        public final MutableIntState first;
        public final MutableIntState second;

        public WatchedTask(SnapshotStateList request, MutableIntState intState, MutableIntState intState2) {
            this.request = request;
            this.first = intState;
            this.second = intState2;
        }

        @Override
        public final Object invoke() {
            // The log entry is written after trackEvent returns and reports success whatever the
            // facade did with the event.
            AnalyticsFacade.trackEvent("ad_watched", "interstitial");
            ApiTestScreenKt.addLog(request, first, second, "EVENTS", "Tracked: ad_watched (interstitial)", LogStatus.SUCCESS);
            return Unit.INSTANCE;
        }
    }
