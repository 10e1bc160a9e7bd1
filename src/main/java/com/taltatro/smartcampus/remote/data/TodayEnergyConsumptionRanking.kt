/*
 * Gives a named list type for per-area energy rankings. As a concrete ArrayList subclass with a
 * no-argument constructor, it can be the target type when a JSON array is deserialized.
 */
package com.taltatro.smartcampus.remote.data

class TodayEnergyConsumptionRanking : ArrayList<TodayAreaEnergyConsumptionRanking>() {
    /**
     * Each override only calls the ArrayList version, so lookups, size and removals behave as in a
     * plain list.
     */
    override fun contains(element: TodayAreaEnergyConsumptionRanking): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TodayAreaEnergyConsumptionRanking): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TodayAreaEnergyConsumptionRanking): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TodayAreaEnergyConsumptionRanking): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TodayAreaEnergyConsumptionRanking {
        return super.removeAt(index)
    }
}
