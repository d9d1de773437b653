package app.observable

import kotlin.reflect.KProperty

/**
 * Describes a object which provides access to a value for a read operation
 * (Get method of the property).
 */
interface ReadOnlyProperty<in T, out V> {
  /**
   * Returns the value of the property for the given object.
   * @param property the metadata for the property.
   *
   * @return the property value.
   */
  fun getValue(thisRef: T, property: KProperty<*>): V
}
