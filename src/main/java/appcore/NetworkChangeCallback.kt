/*
 * Mirrors network availability into NetworkManager.isConnected: any available network sets it
 * true, any lost network sets it false, and the last callback wins.
 */
package appcore

import android.net.ConnectivityManager
import android.net.Network

/** Follows the networks that can reach the internet into NetworkManager's flag. */
class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        NetworkManager.isConnected.set(true)
    }

    override fun onLost(network: Network) {
        NetworkManager.isConnected.set(false)
    }
}
