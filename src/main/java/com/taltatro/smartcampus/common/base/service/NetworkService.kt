/*
 * A bound service that relays the system's default-network-active signal to callbacks that clients
 * register through its binder. onCreate attaches one listener to the connectivity manager, and
 * each time it fires every callback in the shared list runs in the order it was added.
 */
package com.taltatro.smartcampus.common.base.service

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Binder
import android.os.IBinder

/**
 * @说明:  网络请求相关服务
 */
class NetworkService : Service() {
    private val binder = NetworkServiceBinder()
    private val connectivityManager by lazy { getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager }
    private val onNetworkActiveCallbackList = mutableListOf<() -> Unit>()

    override fun onBind(intent: Intent): IBinder = binder

    inner class NetworkServiceBinder : Binder() {
        fun addOnNetworkActiveCallback(callback: () -> Unit) {
            // A repeated registration is skipped, so a callback runs once per signal; removal
            // needs the same lambda instance that was added.
            synchronized(onNetworkActiveCallbackList) {
                if (!onNetworkActiveCallbackList.contains(callback)) {
                    onNetworkActiveCallbackList.add(callback)
                }
            }
        }

        fun removeOnNetworkActiveCallback(callback: () -> Unit) {
            synchronized(onNetworkActiveCallbackList) {
                onNetworkActiveCallbackList.remove(callback)
            }
        }
    }

    private val networkActiveListener = ConnectivityManager.OnNetworkActiveListener {
        synchronized(onNetworkActiveCallbackList) { onNetworkActiveCallbackList.toList() }.forEach { it.invoke() }
    }

    override fun onCreate() {
        super.onCreate()
        connectivityManager.addDefaultNetworkActiveListener(networkActiveListener)
    }

    override fun onDestroy() {
        connectivityManager.removeDefaultNetworkActiveListener(networkActiveListener)
        super.onDestroy()
    }
}
