/*
 * Supplies the token, tenant id and school id for request headers, read from MMKW on every call.
 */
package com.taltatro.smartcampus.common

import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.remote.IHeaderProvider

class SmartCampusHeaderProvider : IHeaderProvider {

    override fun token(): String = MMKW.token

    override fun tenantId(): String = MMKW.tenantId

    override fun schoolId(): String = MMKW.schoolId
}
