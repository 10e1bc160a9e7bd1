/*
 * A named list type of dictionary entries that behaves exactly like an ArrayList.
 */
package com.taltatro.smartcampus.remote.data

class SystemDict : ArrayList<SystemDictItem>(){
    /**
     * Returns the parent's count unchanged.
     */
    override val size: Int
        get() = super.size
}
