/*
 * Writes the captured count into a Compose int state when invoked, so anything reading that state
 * sees the new value; the count is fixed at construction.
 */
package app.sdktest;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

public final class FlushTask implements Function0 {
        public final int count;
        public final MutableIntState logger;

        public FlushTask(int count,
                          MutableIntState logger) {
            this.count = count;
            this.logger = logger;
        }

        @Override
        public final Object invoke() {
            logger.setIntValue(count);
            return Unit.INSTANCE;
        }
    }
