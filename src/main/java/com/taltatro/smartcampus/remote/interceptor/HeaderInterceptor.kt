/*
 * Adds the token, tenant id and school id headers from the IHeaderProvider to every request,
 * leaving a header the request already carries (the captcha call sets its own token) as it is.
 */
package com.taltatro.smartcampus.remote.interceptor

import com.taltatro.smartcampus.remote.Constant
import com.taltatro.smartcampus.remote.IHeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val headerProvider: IHeaderProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        mapOf(
            Constant.HEADER_TOKEN to headerProvider.token(),
            Constant.TENANT_ID to headerProvider.tenantId(),
            Constant.SCHOOL_ID to headerProvider.schoolId()
        ).forEach { (name, value) ->
            if (request.header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
