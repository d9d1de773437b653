package app.sdktest;

import compose.ComposeUtils;

import functions.Function2;
import functions.NoArgAction;

import lang.Unit;

import runtime.Composer;

/**
 * Re-invokes testScreen with the stored content. The changed argument is ignored.
 */
public final class ScreenScope implements Function2 {
        public final NoArgAction content;
        public final int flags;

        public ScreenScope(NoArgAction content, int flags) {
            this.content = content;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer composer2 = (Composer) composer;
            // Bit 0 is always set before updateFlags.
            int k = ComposeUtils.updateFlags(flags | 1);
            ApiTestScreenKt.testScreen(content, composer2, k);
            return Unit.INSTANCE;
        }
    }
