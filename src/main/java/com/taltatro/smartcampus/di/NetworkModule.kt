/*
 * Supplies one app-wide Updater, wired with a checker, a downloader and a progress dialog.
 */
package com.taltatro.smartcampus.di

import com.taltatro.smartcampus.common.util.TaltatroAppUpdateChecker
import com.taltatro.tools.knife.update.DefaultDownloader
import com.taltatro.tools.knife.update.DefaultProgressDialog
import com.taltatro.tools.knife.update.Updater

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideUpdater(okHttpClient: OkHttpClient): Updater {
        return Updater().apply {
            // The checker reuses the injected OkHttpClient, and all three parts are registered
            // under the same key string.
            setChecker("SmartCampus", TaltatroAppUpdateChecker(okHttpClient))
            setDownloader("SmartCampus", DefaultDownloader())
            setProgressDialog("SmartCampus", DefaultProgressDialog())
        }
    }

}
