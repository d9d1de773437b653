/*
 * Builds a request for the user's consent status through the User Messaging Platform as soon as it
 * is constructed. The result goes to a ConsentInfoUpdatedListener and failures go to a
 * ConsentErrorListener, each given this manager. Debuggable builds force a debug geography and
 * register test devices. Release builds send default parameters. The activity, callback and
 * consent information are public, so code outside the class can read them.
 */
package ads.rewarded

import android.app.Activity
import android.content.pm.ApplicationInfo
import app.delegates.ConsentInfoUpdatedListener
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import onboarding.ConsentCallback

class ConsentManager(
    val activity: Activity,
    val listener: ConsentCallback
) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    init {
        // FLAG_DEBUGGABLE follows the manifest's debuggable attribute, so this is true for debug
        // builds and false for release builds.
        val isDevBuild = (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val params = if (isDevBuild) {
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(1) // DEBUG_GEOGRAPHY_EEA
                .addTestDeviceHashedId("339F6E7CCA009EE534B39AB1F2B7BDFF")
                .addTestDeviceHashedId("BAF465299C9AA1AEE1998308A5123B56")
                .addTestDeviceHashedId("A2FB8C51751CAC46DA31500B7ADC884C")
                .addTestDeviceHashedId("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()
            ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build()
        } else {
            ConsentRequestParameters.Builder().build()
        }
        // consentInformation is initialized above this block, and Kotlin runs property
        // initializers and init blocks in declaration order, so it is ready here.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInfoUpdatedListener(this),
            ConsentErrorListener(this)
        )
    }

}
