/*
 * Names a mutable list of ClassAdviceItem so a JSON array maps onto one concrete class.
 */
package com.taltatro.smartcampus.remote.data

import java.util.ArrayList

class ClassAdvice : ArrayList<ClassAdviceItem>()
