/*
 * Composable action that opens the system dial screen from the given activity; if starting it
 * throws, the error is logged and a short toast is shown instead.
 */
package app.audio.route

import com.brisania.earphonemodeoffon.R
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.update.findActivity
import androidx.compose.runtime.Composable

class DialerLauncher(val activity: Activity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        try {
            // ACTION_DIAL only opens the dialer and places no call, so no call permission is
            // needed.
            activity.findActivity().startActivity(Intent(Intent.ACTION_DIAL))
        } catch (e: Exception) {
            Log.e("AppError", e.message ?: "Unknown error", e)
            Toast.makeText(activity, activity.getString(R.string.unable_open_dialer), Toast.LENGTH_SHORT).show()
        }
    }
}
