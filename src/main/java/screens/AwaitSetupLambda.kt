package screens

import R.N1_2

class AwaitSetupLambda(val state: N1_2) : suspend (Kc.F_2) -> Unit {
    override suspend fun invoke(p1: Kc.F_2) {
        // Ignores the coroutine argument and only calls b on the state's a.
        state.a.b()
    }
}
