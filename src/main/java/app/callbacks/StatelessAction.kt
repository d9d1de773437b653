package app.callbacks

/**
 * No-arg action that captures nothing; [kind] picks what it does. Kind 3: the splash screen's
 * back handler, which swallows back presses while the splash runs.
 */
class StatelessAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 3 does nothing on purpose, because consuming the back press is its whole
            // effect.
            3 -> Unit
            else -> throw IllegalArgumentException("StatelessAction kind $kind")
        }
    }
}
