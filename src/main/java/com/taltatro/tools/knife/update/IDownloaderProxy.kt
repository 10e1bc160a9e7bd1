package com.taltatro.tools.knife.update

/**
 * 监听下载并回调
 *
 */
interface IDownloaderProxy {
    /**
     * 进度更新回调
     *
     * @param progress
     */
    fun onProgress(progress: Int)

    /**
     * 下载完成时回调
     *
     */
    fun onFinish()

    /**
     * 下载失败时回调
     *
     * @param e
     */
    fun onFailed(e: UpdateException)
}
