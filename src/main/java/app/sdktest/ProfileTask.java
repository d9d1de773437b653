/*
 * Starts the report-submission coroutine in the captured scope when invoked, passing it the shared
 * log list and the two int states; invoke returns Unit without waiting for the coroutine.
 */
package app.sdktest;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ProfileTask implements Function0 {
        public final CoroutineScope scope;
        public final SnapshotStateList request;
        public final MutableIntState first;
        public final MutableIntState second;

        public ProfileTask(CoroutineScope coroutineScope, SnapshotStateList request, MutableIntState intState, MutableIntState intState2) {
            this.scope = coroutineScope;
            this.request = request;
            this.first = intState;
            this.second = intState2;
        }

        @Override
        public final Object invoke() {
            // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own
            // context, and DEFAULT start schedules it right away.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, continuation) -> SubmitReportCoroutineKt.submitReportCoroutine(request, first, second, continuation));
            return Unit.INSTANCE;
        }
    }
