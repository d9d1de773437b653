/*
 * Reads one feature flag from the analytics facade and appends its value as an INFO entry tagged
 * FLAGS to the shared log list.
 */
package app.sdktest;

import analytics.facade.AnalyticsFacade;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class FlagsTask implements Function0 {
        public final SnapshotStateList request;
        public final MutableIntState first;
        public final MutableIntState second;

        public FlagsTask(SnapshotStateList request, MutableIntState intState, MutableIntState intState2) {
            this.request = request;
            this.first = intState;
            this.second = intState2;
        }

        @Override
        public final Object invoke() {
            boolean initialized = AnalyticsFacade.initialized;
            // The flag defaults to false when it is absent, and string concatenation turns the
            // boolean into text, so the message reads, for example, "new_ui = false".
            String message = "new_ui = " + AnalyticsFacade.isFeatureEnabled("new_ui", false);
            ApiTestScreenKt.addLog(request, first, second, "FLAGS", message, LogStatus.INFO);
            return Unit.INSTANCE;
        }
    }
