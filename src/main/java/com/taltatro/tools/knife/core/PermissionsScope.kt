/*
 * Declares one callback that asks again for the denied permissions; each implementer decides how.
 */
package com.taltatro.tools.knife.core

interface PermissionsScope {

    fun requestDeniedPermissions()

}
