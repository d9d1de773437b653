/*
 * Holds the current InputSource in Compose state and exposes its raw Int code through getSource.
 */
package app.input

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy

class InputSourceHolder(
    initialInputSource: InputSource,
) : SourceProvider {
    val state = mutableStateOf(
        initialInputSource,
        referentialEqualityPolicy(),
    )

    override fun getSource(): Int = state.value.value
}
