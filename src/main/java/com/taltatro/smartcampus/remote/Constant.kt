/*
 * Shared string keys; HEADER_TOKEN names the access-token header that getVerificationCode sets.
 */
package com.taltatro.smartcampus.remote

/**
 * des: 常量配置
 */
object Constant {

    const val SCHOOL_ID = "school-id"
    const val TENANT_ID = "tenant-id"
    const val HEADER_TOKEN = "X-Access-Token"
}
