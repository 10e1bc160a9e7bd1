/*
 * Gives a random UUID string and regex checks: digits only, word characters or CJK ideographs (an
 * empty string passes), and eleven digits starting with 1.
 */
package com.taltatro.tools.knife.core

import java.util.UUID
import java.util.regex.Pattern

val randomUUIDString: String get() = UUID.randomUUID().toString()

val String.isNumber: Boolean get() = Pattern.matches("^[0-9]+$", this)

val String.isOnlyChinese: Boolean get() = Pattern.matches("^[\\w\\u4e00-\\u9fa5]*", this)

val String.isMobileNumber: Boolean get() = Pattern.matches("^[1]\\d{10}$", this)
