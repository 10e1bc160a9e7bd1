/*
 * Persists the current user's staffId through an MMKV-backed delegated property.
 */
package com.taltatro.smartcampus.data

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString

object CampusMMKW : MMKVOwner {
    //用户的staffId
    var staffId: String by mmkvString("")
}
