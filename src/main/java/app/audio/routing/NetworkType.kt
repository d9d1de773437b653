/*
 * Stores whether the active network uses Wi-Fi (1) or cellular (0) under the "netConnectionType"
 * key. It returns true only when one of those two transports was found.
 */
package app.audio.routing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Returns false and leaves any stored value unchanged when there is no active network, no
 * capabilities, or only another transport such as Ethernet. Wi-Fi wins when both transports are
 * reported.
 */
fun saveConnectionType(activity: Context): Boolean {
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val sharedPref_common = activity.getSharedPreferences("netConnectionType", Context.MODE_PRIVATE)

    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)

    if (capabilities != null) {
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {

            val editor = sharedPref_common.edit()
            editor.putInt("netConnectionType", 1) // 1 for Wi-Fi
            // apply() updates the in-memory preferences at once but writes to disk in the
            // background, so returning true does not mean the value is already persisted.
            editor.apply()

            return true

        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Cellular (Mobile Data)

            val editor = sharedPref_common.edit()
            editor.putInt("netConnectionType", 0) // 0 for Mobile Data
            editor.apply()

            return true

        }
    }
    return false
}
