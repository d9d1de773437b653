package onboarding

/**
 * A callback that ignores what it is given: ScreenLambda's activity-result callback (kind 1),
 * whose result nothing reads.
 */
class ConstantLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
