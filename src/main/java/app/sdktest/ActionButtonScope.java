/*
 * Replays a call to ApiTestScreenKt.testTheme with the captured content lambda and flags each time
 * it is invoked with a Composer.
 */
package app.sdktest;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ActionButtonScope implements Function2 {
        public final ComposableLambda settings;
        public final int flags;

        public ActionButtonScope(ComposableLambda settings, int flags) {
            this.settings = settings;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer composer2 = (Composer) composer;
            // Or-ing 1 into the captured flags forces the call, and updateChangedFlags adjusts the
            // remaining bits; the incoming changed argument is ignored.
            int k = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ApiTestScreenKt.testTheme((Function2) settings, composer2, k);
            return Unit.INSTANCE;
        }
    }
