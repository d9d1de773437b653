/*
 * Keeps one ServiceLifecycle binding in a plain, mutable public field.
 */
package app.hilt.bindings;

import bridge.ServiceLifecycle;

public final class ServiceComponentHolder {
   public ServiceLifecycle binding;
}
