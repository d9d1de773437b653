/*
 * Declares an empty final class with no fields or methods.
 */
package app.actions2;

public final class PlaceholderHelper {}
