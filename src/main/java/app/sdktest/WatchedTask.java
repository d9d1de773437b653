package app.sdktest;

import analytics.facade.AnalyticsFacade;

import functions.NoArgAction;

import lang.Unit;

import runtime.IntState;

import snapshot.StateList;

public final class WatchedTask implements NoArgAction {
        public final StateList request;
        public final IntState first;
        public final IntState second;

        public WatchedTask(StateList request, IntState intState, IntState intState2) {
            this.request = request;
            this.first = intState;
            this.second = intState2;
        }

        @Override
        public final Object invoke() {
            // The event is tracked before it is logged. The log entry always reports SUCCESS once
            // trackEvent returns.
            AnalyticsFacade.trackEvent("ad_watched", "interstitial");
            ApiTestScreenKt.addLog(request, first, second, "EVENTS", "Tracked: ad_watched (interstitial)", LogStatus.SUCCESS);
            return Unit.INSTANCE;
        }
    }
