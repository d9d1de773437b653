/*
 * Defines the single dispose call used to release a resource.
 */
package app.util.disposable;

public interface Disposable {
   void dispose();
}
