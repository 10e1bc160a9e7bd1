/*
 * A mutable list of Classs whose overrides only forward to ArrayList, so it behaves exactly like a
 * plain ArrayList.
 */
package com.taltatro.smartcampus.remote.data

class AllClass : ArrayList<Classs>(){
    override fun contains(element: Classs): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Classs): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Classs): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal entry, and returns false when nothing matches.
     */
    override fun remove(element: Classs): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Classs {
        return super.removeAt(index)
    }
}
