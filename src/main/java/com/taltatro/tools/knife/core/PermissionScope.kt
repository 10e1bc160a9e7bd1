/*
 * Declares one callback that asks again for a single permission; each implementer decides how.
 */
package com.taltatro.tools.knife.core

interface PermissionScope {

    fun requestPermissionAgain()

}
