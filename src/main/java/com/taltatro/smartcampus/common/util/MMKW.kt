/*
 * Keeps the login token, credentials, school, tenant and open ids, a layout list and the server
 * URLs in MMKV storage through delegated properties, so each read or write goes straight to the
 * store; both clear methods delete entries by property name.
 */
package com.taltatro.smartcampus.common.util

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvString

object MMKW : MMKVOwner {

    var token: String by mmkvString("")

    var username by mmkvString("")

    var password by mmkvString("")

    var schoolId by mmkvString("")

    var tenantId by mmkvString("")

    var openId by mmkvString("")

    var dataShowLayout by mmkvString("[2005,2007,2006,2008,1002]")

    var userInfo by mmkvString("")

    var baseUrl by mmkvString("https://campus-api.example:8080/campus_api/")

    var fileUrl by mmkvString("https://campus-api.example:8080/campus_api/sys/common/static/")

    var accessRestrict by mmkvInt(0)

    fun clearLoginInfo() {
        kv.remove(::token.name)
        kv.remove(::schoolId.name)
        kv.remove(::openId.name)
        kv.remove(::userInfo.name)
    }

    /**
     * Logs out and also forgets the saved username and password.
     */
    fun clearAll() {
        clearLoginInfo()
        kv.remove(::username.name)
        kv.remove(::password.name)
    }

}
