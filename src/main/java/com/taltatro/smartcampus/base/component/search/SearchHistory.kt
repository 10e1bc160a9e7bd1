/*
 * Keeps the search history of each search screen, as the JSON text of its list of searched words.
 */
package com.taltatro.smartcampus.base.component.search

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString

object SearchHistory : MMKVOwner {
    var personnel by mmkvString("")

    var statusAlert by mmkvString("")

    var epidemicPrevention by mmkvString("")

    var environment by mmkvString("")

    var security by mmkvString("")

    var attendance by mmkvString("")

    var energyConsumption by mmkvString("")

    var deviceControl by mmkvString("")
}
