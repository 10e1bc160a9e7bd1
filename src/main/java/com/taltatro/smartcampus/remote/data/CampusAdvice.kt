/*
 * A mutable list of CampusAdviceItem whose overrides call the ArrayList versions unchanged, so
 * lookup, size and removal work as in ArrayList.
 */
package com.taltatro.smartcampus.remote.data

class CampusAdvice : ArrayList<CampusAdviceItem>(){
    override fun contains(element: CampusAdviceItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CampusAdviceItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CampusAdviceItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CampusAdviceItem): Boolean {
        return super.remove(element)
    }

    /**
     * Shifts later items left, and throws IndexOutOfBoundsException for an index outside 0 until
     * size.
     */
    override fun removeAt(index: Int): CampusAdviceItem {
        return super.removeAt(index)
    }
}
