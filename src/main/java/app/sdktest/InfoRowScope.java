/*
 * Replays ApiTestScreenKt.infoRow with the two captured strings and flags whenever it is invoked
 * with a Composer.
 */
package app.sdktest;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class InfoRowScope implements Function2 {
        public final String first;
        public final String second;
        public final int flags;

        public InfoRowScope(String first, String second, int flags) {
            this.first = first;
            this.second = second;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer composer2 = (Composer) composer;
            // Or-ing 1 into the stored flags forces the call; the changed argument passed to
            // invoke is not used.
            int k = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ApiTestScreenKt.infoRow(first, second, composer2, k);
            return Unit.INSTANCE;
        }
    }
