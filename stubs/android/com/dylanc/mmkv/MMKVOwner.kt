// Stand-in for MMKV-KTX's com.dylanc.mmkv (not served by Maven Central; MMKV itself is native): properties stored in the application's SharedPreferences.
package com.dylanc.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.taltatro.tools.knife.core.application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An object whose mmkv* properties are kept under their property names in one SharedPreferences
 * file of the application, so that they outlive activities and process restarts.
 */
interface MMKVOwner {
    val kv: KV get() = KV(application.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
}

class KV(private val preferences: SharedPreferences) {

    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()
}

fun mmkvString(default: String = ""): ReadWriteProperty<MMKVOwner, String> =
    object : ReadWriteProperty<MMKVOwner, String> {
        override fun getValue(thisRef: MMKVOwner, property: KProperty<*>) =
            thisRef.kv.getString(property.name, default)

        override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: String) =
            thisRef.kv.putString(property.name, value)
    }

fun mmkvInt(default: Int = 0): ReadWriteProperty<MMKVOwner, Int> =
    object : ReadWriteProperty<MMKVOwner, Int> {
        override fun getValue(thisRef: MMKVOwner, property: KProperty<*>) =
            thisRef.kv.getInt(property.name, default)

        override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Int) =
            thisRef.kv.putInt(property.name, value)
    }
