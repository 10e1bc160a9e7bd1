package com.taltatro.tools.knife.update

/**
 * 默认版本检查器，返回UpdateInfo供后面流程使用
 *
 */
interface IChecker {
    /**
     * 检查方法实现，这里是个挂起函数，可以本地检查也可以通过网络请求检查
     *
     * @param proxy
     */
    suspend fun check(proxy: ICheckerProxy)
}
