/*
 * Replays ApiTestScreenKt.testScreen with the captured content callback and flags whenever it is
 * invoked with a Composer.
 */
package app.sdktest;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ScreenScope implements Function2 {
        public final Function0 content;
        public final int flags;

        public ScreenScope(Function0 content, int flags) {
            this.content = content;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer composer2 = (Composer) composer;
            // Or-ing 1 into the stored flags forces the call; the changed argument is ignored.
            int k = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ApiTestScreenKt.testScreen(content, composer2, k);
            return Unit.INSTANCE;
        }
    }
