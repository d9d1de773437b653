package app.sdktest;

import functions.NoArgAction;

import lang.Unit;

import runtime.IntState;

/**
 * Writes the count captured at construction into the state on every call.
 */
public final class FlushTask implements NoArgAction {
        public final int count;
        public final IntState logger;

        public FlushTask(int count,
                          IntState logger) {
            this.count = count;
            this.logger = logger;
        }

        @Override
        public final Object invoke() {
            int entryCount = ApiTestScreenKt.entryCount;
            logger.setValue(count);
            return Unit.INSTANCE;
        }
    }
