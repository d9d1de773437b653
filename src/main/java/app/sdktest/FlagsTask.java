package app.sdktest;

import analytics.facade.AnalyticsFacade;

import functions.NoArgAction;

import lang.Unit;

import runtime.IntState;

import snapshot.StateList;

public final class FlagsTask implements NoArgAction {
        public final StateList request;
        public final IntState first;
        public final IntState second;

        public FlagsTask(StateList request, IntState intState, IntState intState2) {
            this.request = request;
            this.first = intState;
            this.second = intState2;
        }

        @Override
        public final Object invoke() {
            boolean initialized = AnalyticsFacade.initialized;
            // false is passed as the default, e.g. the log reads "new_ui = false" when the flag is
            // off.
            String message = "new_ui = " + AnalyticsFacade.isFeatureEnabled("new_ui", false);
            ApiTestScreenKt.addLog(request, first, second, "FLAGS", message, LogStatus.INFO);
            return Unit.INSTANCE;
        }
    }
