package app.audio

/**
 * What runs once a requested feature is granted (the call's kind names the caller). The sound
 * test's "Watch ad" (kind 2) asks only for the advanced tests: once they are open the screen
 * follows the unlocked state, so nothing more is left to do.
 */
class AccessCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
