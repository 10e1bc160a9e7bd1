package com.taltatro.tools.knife.update

interface ICheckerProxy {
    /**
     * 检查成功时回调,将[UpdateInfo]传递
     *
     * @param info
     */
    fun onSucceeded(info: UpdateInfo)

    /**
     * 检查失败时回调
     *
     * @param e
     */
    fun onFailed(e: UpdateException)
}
