/*
 * Holds the response codes treated as success and one base URL per environment, each with a file
 * URL built by appending a fixed static path to that base.
 */
package com.taltatro.smartcampus.common

object Constant {

    /**
     * 网络通信返回码
     */
    const val CODE_SUCCESS = 0
    const val CODE_SUCCESS_200 = 200

    // 正式环境
    const val RELEASE_BASE_URL = "https://release.campus.example:8080/campus_service/"
    const val RELEASE_BASE_FILE_URL = "${RELEASE_BASE_URL}sys/common/static/"

    // 测试环境
    const val TEST_BASE_URL = "https://test.campus.example:8088/campus_service/"
    const val TEST_BASE_FILE_URL = "${TEST_BASE_URL}sys/common/static/"

    // 开发环境
    const val DEVELOP_BASE_URL = "http://203.0.113.10:8081/campus_service/"
    const val DEVELOP_BASE_FILE_URL = "${DEVELOP_BASE_URL}sys/common/static/"
}
