/*
 * Builds the app-wide Hilt singletons for networking. The Gson instance and the OkHttpClient both
 * feed the Retrofit instance. Retrofit creates the service, and the service backs
 * RemoteRepository. Each provider runs at most once per application component, and every injection
 * point then shares that result. LocalRepository is built with no dependencies.
 */
package com.taltatro.smartcampus.common.di

import com.google.gson.Gson
import com.taltatro.smartcampus.common.SmartCampusHeaderProvider
import com.taltatro.smartcampus.common.repository.LocalRepository
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.remote.ISmartCampusService
import com.taltatro.smartcampus.remote.interceptor.HeaderInterceptor
import com.taltatro.smartcampus.remote.interceptor.HttpLogInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 单例的Module
 */
@Module
@InstallIn(SingletonComponent::class)
class SingleModule {

    @Provides
    @Singleton
    fun provideGsonInstance(): Gson = Gson()

    @Provides
    @Singleton
    fun provideOKHttpClient(): OkHttpClient {
        // callTimeout caps the whole call, including redirects and reading the body, at 10
        // seconds. connectTimeout separately caps the connection step, and the read and write
        // timeouts keep OkHttp's defaults.
        return OkHttpClient.Builder().run {
            callTimeout(10, TimeUnit.SECONDS)
            connectTimeout(10, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added. The log interceptor
            // therefore receives each request before HeaderInterceptor has added its headers.
            addInterceptor(HttpLogInterceptor())
            addInterceptor(HeaderInterceptor(SmartCampusHeaderProvider()))
            build()
        }
    }

    @Provides
    @Singleton
    fun provideRetrofitClient(client: OkHttpClient, gson: Gson): Retrofit {
        // The base URL is read from MMKW only when this singleton is first built. A later change
        // to MMKW.baseUrl does not reach this Retrofit instance or the service created from it.
        return Retrofit.Builder().client(client).baseUrl(MMKW.baseUrl).addConverterFactory(
            GsonConverterFactory.create(gson)
        ).build()
    }

    @Provides
    @Singleton
    fun provideSmartCampusService(retrofit: Retrofit): ISmartCampusService =
        retrofit.create(ISmartCampusService::class.java)

    @Provides
    @Singleton
    fun provideRemoteRepository(service: ISmartCampusService) =
        RemoteRepository(service)

    @Provides
    @Singleton
    fun provideLocalRepository() =
        LocalRepository()
}
