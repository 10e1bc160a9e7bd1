/*
 * Downloads a URL into a temp file with OkHttp on the IO dispatcher, copying the body in 8192-byte
 * chunks and reporting progress, completion or failure to the proxy on the Main dispatcher. Errors
 * are caught and passed to onFailed rather than thrown, and the partial temp file is then deleted.
 */
package com.taltatro.tools.knife.update

import com.taltatro.tools.knife.core.createNewFileAfterDeleteExist
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.closeQuietly

/**
 * 版本更新-默认实现
 * <p>
 * 这里采用okhttp实现
 *
 */
class DefaultDownloader: IDownloader {
    /**
     * Timeouts are given in seconds, so each one is 5000 seconds.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .callTimeout(5000, TimeUnit.SECONDS)
        .readTimeout(5000, TimeUnit.SECONDS)
        .writeTimeout(5000, TimeUnit.SECONDS)
        .build()

    override suspend fun download(proxy: IDownloaderProxy, url: String, temp: File) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().get().url(url).build()
            //先重建，如果失败则删除文件
            createNewFileAfterDeleteExist(temp)

            var outputStream: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {
                val response = okHttpClient.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    // Throwing here sends a non-2xx status through the catch below, so it reaches
                    // onFailed and temp is deleted.
                    throw IOException("HTTP ${response.code}")
                }
                val body = response.body!!
                inputStream = body.byteStream()
                outputStream = FileOutputStream(temp)
                var downLength = 0
                // Kept as Float so the percentage division keeps its fraction; contentLength is -1
                // when the length is unknown, which skips progress updates in the loop.
                val contentLength = body.contentLength() * 1.0f
                withContext(Dispatchers.Main) { proxy.onProgress(0) }
                val bufferSize = 8192
                val buffer = ByteArray(bufferSize)
                var len = 0
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                    downLength += len
                    // Example: after 4096 of 8192 bytes, 4096 / 8192.0 * 100 gives 50.
                    if (contentLength > 0) withContext(Dispatchers.Main) { proxy.onProgress((downLength / contentLength * 100).toInt()) }
                }
                outputStream.flush()
                withContext(Dispatchers.Main) { proxy.onFinish() }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { proxy.onFailed(UpdateException(e.message?:"下载失败")) }
                temp.delete()
            } finally {
                // Runs after both success and failure, closing whichever stream was opened.
                if (outputStream != null) outputStream.closeQuietly()
                if (inputStream != null) inputStream.closeQuietly()
            }
        }
    }
}
