package com.taltatro.tools.knife.update

/**
 * 下载进度回调
 *
 */
interface OnDownloadedListener {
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
