/*
 * Formats a number with a fixed count of decimal places, rounding half up: 1.23456f.digits(3)
 * gives "1.235" and 2f.digits(3) gives "2.000".
 */
package com.taltatro.tools.knife.core

import java.math.BigDecimal
import java.math.RoundingMode

fun Float.digits(count: Int): String =
    BigDecimal(toString()).setScale(count, RoundingMode.HALF_UP).toPlainString()
