/*
 * Names a mutable list of ClassDynamicItemItem records as one concrete class.
 */
package com.taltatro.smartcampus.remote.data

import java.util.ArrayList

class ClassDynamicItem : ArrayList<ClassDynamicItemItem>()
