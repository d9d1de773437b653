/*
 * Replays ApiTestScreenKt.testButton with the label, id, modifier, enabled state, content callback
 * and two int arguments captured at construction, whenever it is invoked with a Composer.
 */
package app.sdktest;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class TestButtonScope implements Function2 {
        public final String label;
        public final long id;
        public final Modifier modifier;
        public final boolean enabled;
        public final Function0 content;
        public final int flags;
        /**
         * Passed to testButton unchanged, unlike flags, which gets 1 or-ed in before the call.
         */
        public final int extra;

        public TestButtonScope(String label,
                                long id,
                                Modifier modifier,
                                boolean enabled,
                                Function0 content,
                                int flags,
                                int extra) {
            this.label = label;
            this.id = id;
            this.modifier = modifier;
            this.enabled = enabled;
            this.content = content;
            this.flags = flags;
            this.extra = extra;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer composer2 = (Composer) composer;
            // updateChangedFlags receives the forced flags, and its result goes in as the changed
            // argument; the changed argument passed to invoke is not used.
            int k = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ApiTestScreenKt.testButton(label, id, modifier, enabled, content, composer2, k, extra);
            return Unit.INSTANCE;
        }
    }
