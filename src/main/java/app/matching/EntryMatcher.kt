package app.matching

import app.nodes.Entry

/** Decides whether two entries go together. */
fun interface EntryMatcher {
    /**
     * Nothing here requires the answer to be the same with the two entries swapped.
     */
    fun isCompatible(first: Entry, second: Entry): Boolean
}
