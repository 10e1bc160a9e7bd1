/*
 * Logs each request line and the response status line with the time it took.
 */
package com.taltatro.smartcampus.remote.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class HttpLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        return response
    }

    private companion object {
        const val TAG = "HttpLog"
    }
}
