/*
 * Declares a final Provider implementation whose class body is empty.
 */
package analytics.ads;

import Db.Provider;

public final class NoOpHandlerThree implements Provider {
}
