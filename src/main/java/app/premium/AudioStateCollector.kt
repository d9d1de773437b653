/*
 * Refreshes the audio state once for every signal received on owner's changes.
 */
package app.premium

internal class AudioStateCollector(private val owner: AudioStateManager) {
    suspend fun run() {
        for (change in owner.changes) {
            owner.refreshState()
        }
    }
}
