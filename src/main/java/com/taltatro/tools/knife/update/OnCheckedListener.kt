package com.taltatro.tools.knife.update

/**
 * 检查结果回调
 *
 */
interface OnCheckedListener {
    /**
     * 检查成功时回调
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
