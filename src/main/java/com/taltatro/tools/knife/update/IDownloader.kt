package com.taltatro.tools.knife.update

import java.io.File

/**
 * 下载器
 *
 */
interface IDownloader {
    /**
     * 下载方法实现，这里是个挂起函数，使用时记得做好异常捕获和切换主线程回调
     *
     * @param proxy             回调
     * @param url               下载链接
     * @param temp              暂存文件
     */
    suspend fun download(proxy: IDownloaderProxy, url: String, temp: File)
}
