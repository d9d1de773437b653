/*
 * Holds a mutable count; equality and hashCode follow its current value.
 */
package app.util.counter

data class DeltaCounter(var count: Int = 0)
