package app.observable

import kotlin.reflect.KProperty

/**
 * Describes a object which provides access to a value for read and write operations
 * (Get/Set methods of the property).
 */
interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {
  /**
   * Sets the value of the property for the given object.
   * @param property the metadata for the property.
   * @param value the value to set.
   */
  fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
