/*
 * Wraps one possibly null value of any type, fixed at construction.
 */
package app.holder

class ValueHolder(val value: Any?)
