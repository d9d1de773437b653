/*
 * A cancellation listener with no fields, so every instance behaves the same.
 */
package app.compat;

import android.os.CancellationSignal;

public final class ThrowingCancelListener implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        throw null;
    }
}
