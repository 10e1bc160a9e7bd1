/*
 * Exposes the current school ID, tenant ID and token as non-null strings, read on demand.
 */
package com.taltatro.smartcampus.remote

interface IHeaderProvider {
    /**
     * 获取当前学校ID
     */
    fun schoolId():String
    /**
     * 获取租户ID
     */
    fun tenantId():String
    /**
     * 获取Token
     */
    fun token():String
}
