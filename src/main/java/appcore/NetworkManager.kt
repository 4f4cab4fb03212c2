/*
 * Keeps one shared connectivity flag that the callback updates as networks come and go, and that
 * refreshStatus can also set from the active network.
 */
package appcore

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.concurrent.atomic.AtomicBoolean

/** Whether the device can reach the internet now, kept current by NetworkChangeCallback. */
object NetworkManager {

    var connectivityManager: ConnectivityManager? = null

    var networkCallback: ConnectivityManager.NetworkCallback? = null

    val isConnected = AtomicBoolean(false)

    /** Reads the state of the active network. */
    fun refreshStatus() {
        // Until connectivityManager is set, the flag keeps its last value.
        val manager = connectivityManager ?: return
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        isConnected.set(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }
}
