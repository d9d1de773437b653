package app.observable

import kotlin.reflect.KProperty

/**
 * Implements the basic functionality of an observable property which can notify an
 * observer about any value changes.
 */
abstract class ObservableProperty<V>(private var value: V) : ReadWriteProperty<Any?, V> {
  /**
   * The callback which is called before a change to the property value is attempted.
   * The value of the property hasn't been changed yet, when this callback is invoked.
   * If the callback returns `true` the value of the property will be assigned to the new value,
   * and if the callback returns `false` the new value will be discarded and no change happens.
   */
  open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

  /**
   * The callback which is called after the change of the property is made. The value of the
   * property has already been changed when this callback is invoked.
   */
  open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

  override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

  /**
   * When beforeChange returns false the stored value stays as it was and afterChange is not
   * called.
   */
  override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
    // The old value is captured before assignment so that both callbacks receive the value in
    // place before this call.
    val oldValue = this.value
    if (!beforeChange(property, oldValue, value)) {
      return
    }
    // Assignment happens strictly between the two callbacks, so afterChange always sees the new
    // value already stored.
    this.value = value
    afterChange(property, oldValue, value)
  }

  override fun toString() = "ObservableProperty(value=$value)"
}
