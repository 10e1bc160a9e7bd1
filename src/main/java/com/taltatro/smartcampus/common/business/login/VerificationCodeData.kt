/*
 * Pairs a key with a code; both fields stay reassignable.
 */
package com.taltatro.smartcampus.common.business.login

data class VerificationCodeData(var key: String, var code: String)
