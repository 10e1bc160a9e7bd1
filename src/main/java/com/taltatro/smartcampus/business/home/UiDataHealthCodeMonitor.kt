/*
 * Holds health-code counts by color and turns each color's count into a whole-number percentage of
 * totalCount, with all three getters sharing the same formula.
 */
package com.taltatro.smartcampus.business.home

data class UiDataHealthCodeMonitor(
    val totalCount: Long,
    val greenCodeCount: Long,
    val yellowCodeCount: Long,
    val redCodeCount: Long
) {

    /**
     * 绿色健康码占比
     */
    fun getGreenCodePercent():Int{
        if (totalCount==0L){
            return 0
        }else{
            // Adding 0.5 before truncating rounds to nearest, so 2 of 3 gives 66.67 + 0.5 = 67.17,
            // which becomes 67; a zero total returns 0 instead of dividing.
            val value=greenCodeCount.toFloat()/totalCount*100f+0.5f
            return value.toInt()
        }
    }


    /**
     * 黄色健康码占比
     */
    fun getYellowCodePercent():Int{
        if (totalCount==0L){
            return 0
        }else{
            val value=yellowCodeCount.toFloat()/totalCount*100f+0.5f
            return value.toInt()
        }
    }

    /**
     * 红色健康码占比
     */
    fun getRedCodePercent():Int{
        if (totalCount==0L){
            return 0
        }else{
            val value=redCodeCount.toFloat()/totalCount*100f+0.5f
            return value.toInt()
        }
    }



}
