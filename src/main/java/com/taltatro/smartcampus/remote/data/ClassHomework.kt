/*
 * Names a mutable list of ClassHomeworkItem records as one concrete class.
 */
package com.taltatro.smartcampus.remote.data

import java.util.ArrayList

class ClassHomework : ArrayList<ClassHomeworkItem>()
