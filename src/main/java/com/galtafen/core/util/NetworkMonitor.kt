package com.galtafen.core.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tracks whether the device has a network with internet capability. The value starts from the
 * active network at construction and follows the default-network callbacks afterwards.
 */
class NetworkMonitor(application: Application) {

    /**
     * This must be declared before _isOnline: initializers run top-down, and currentlyOnline reads
     * this field. A null manager always reads offline.
     */
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val _isOnline = MutableStateFlow(currentlyOnline())
    val isOnline: StateFlow<Boolean> = _isOnline.asStateFlow()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Set without a capability check; onCapabilitiesChanged corrects it if the network
            // lacks internet.
            _isOnline.value = true
        }

        override fun onLost(network: Network) {
            // Another network may still be up, so the active one is read again.
            _isOnline.value = currentlyOnline()
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            _isOnline.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    init {
        try {
            connectivityManager?.registerDefaultNetworkCallback(callback)
        } catch (e: Exception) {
            // Registration can be refused (too many callbacks, missing permission); the value
            // then stays at what currentlyOnline read.
            Log.w("NetworkMonitor", "Network callback not registered", e)
        }
    }

    private fun currentlyOnline(): Boolean {
        val manager = connectivityManager ?: return false
        // With no active network the capabilities are null, read as offline. A call that throws,
        // for example without the permission, also reads offline.
        return try {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            false
        }
    }
}
