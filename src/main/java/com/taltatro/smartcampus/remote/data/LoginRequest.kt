/*
 * Login credentials; every field defaults to an empty string until set.
 */
package com.taltatro.smartcampus.remote.data

data class LoginRequest(
    //图片验证码
    var captcha: String = "",
    var checkKey: String = "",
    //原始密码
    var password: String = "",
    var username: String = "",//账号
    var loginType: String = ""
)
