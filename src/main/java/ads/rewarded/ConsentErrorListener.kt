package ads.rewarded

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The consent state could not be updated: the error is logged and the listener is told that
 * consent gathering is over, so the caller is never left waiting.
 */
internal class ConsentErrorListener(private val manager: ConsentManager) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.w("ConsentManager", "Consent info update failed (${formError.errorCode}): ${formError.message}")
        // The success callback is reused, so the caller cannot tell a failed update from gathered
        // consent; only the log shows it.
        manager.listener.onConsentGathered()
    }
}
