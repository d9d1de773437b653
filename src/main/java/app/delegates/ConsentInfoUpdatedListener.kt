package app.delegates

import ads.rewarded.ConsentManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Once the consent state is up to date, shows the consent form if the user still has to answer
 * it, then tells the manager's listener that consent gathering is over.
 */
class ConsentInfoUpdatedListener(private val manager: ConsentManager) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(manager.activity) {
            // Runs once the form is closed or when no form is needed; the form error passed in is
            // not inspected.
            manager.listener.onConsentGathered()
        }
    }
}
