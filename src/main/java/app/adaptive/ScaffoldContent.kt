/*
 * Wraps content in a ContentLambda and passes it, via k0.b_2.c with a fixed key, to o0_2.a along
 * with ScaffoldContentStub.colorScheme and state.element. All of this is skipped under the same
 * flag check ContentLambda uses.
 */
package app.adaptive

import Y.B2_2
import Y.o0_2
import c0.k_2
import kotlin.jvm.internal.Ref

class ScaffoldContent(
    val state: Ref.ObjectRef<B2_2>,
    val content: k0.a_2,
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changedField: Int): Unit {
        if ((((changedField and 3) == 2) && composer.h())) {
            composer.D()
        }
        else {
            // state.element is read on every run, so a new B2_2 put into the Ref is picked up on
            // the next call.
            o0_2.a(
                ScaffoldContentStub.colorScheme,
                null,
                state.element,
                k0.b_2.c(
                    -2088748101,
                    composer,
                    ContentLambda(content)
                ),
                composer,
                3078,
                2
            )
        }
        return Unit
    }
}
