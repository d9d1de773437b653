/*
 * Replays one of two composables with a captured target: kind 0 renders a log entry row, and any
 * other kind renders the ad dialog for a hybrid ad strategy.
 */
package app.sdktest;

import ads.hybrid.HybridAdStrategy;

import app.feature.TopComponentsAnimKt;

import compose.ComposeUtils;

import functions.Function2;

import lang.Unit;

import runtime.Composer;

public final class LogEntryScope implements Function2 {
        public final int kind;
        public final Object target;
        public final int flags;

        /**
         * The constructor takes flags first and kind second, unlike the field order.
         */
        public LogEntryScope(int flags, int kind, Object target) {
            this.kind = kind;
            this.target = target;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            int kind = this.kind;
            Composer composer2 = (Composer) composer;
            switch (kind) {
                case 0:
                    {
                        // Both branches or 1 into the flags through ComposeUtils.updateFlags
                        // before the call; target must have the type that the kind expects.
                        int k = ComposeUtils.updateFlags(flags | 1);
                        ApiTestScreenKt.logEntryRow((LogEntry) target, composer2, k);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        int k = ComposeUtils.updateFlags(flags | 1);
                        TopComponentsAnimKt.adDialog((HybridAdStrategy) target, composer2, k);
                        return Unit.INSTANCE;
                    }
            }
        }
    }
