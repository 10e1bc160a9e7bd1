/*
 * Wraps one lazily created Gson behind extension and plain functions for parsing and serializing
 * JSON. Every parse catches any exception and returns null, so callers must handle null instead of
 * exceptions. The shared Gson is built with a custom String adapter. That adapter turns JSON null
 * into "" when reading and writes a null String as JSON null. The @JvmName plain functions expose
 * the same operations to Java callers.
 */
package com.taltatro.smartcampus.common.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**
 * Gson的转换工具
 */
object GsonUtils {


    /**
     * The anonymous TypeToken subclass keeps the full reified type, so generic targets such as
     * List<Foo> parse with their element type.
     */
    inline fun <reified T> String.fromJson(): T? {
        return try {
            this.fromJson<T>(object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    @JvmName("fromJsonString")
    inline fun <reified T> fromJson(json: String): T? = json.fromJson<T>()

    @JvmName("fromJsonString")
    fun <T> fromJson(json: String, clazz: Class<T>): T? = json.fromJson(clazz)

    /**
     * Malformed JSON or a type mismatch yields null, so a failed parse looks the same as a missing
     * result.
     */
    fun <T> String.fromJson(clazz: Class<T>): T? {
        return try {
            newGson().fromJson(this, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> String.fromJson(type: Type): T? {
        return try {
            newGson().fromJson(this, type)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> JsonObject.fromJson(clazz: Class<T>): T? {
        return try {
            return newGson().fromJson(this, clazz)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Uses the same Gson, so String fields that hold null are written as JSON null by
     * StringNullAdapter.
     */
    fun Any.toJson(): String {
        return newGson().toJson(this)
    }

    @JvmName("toJsonString")
    fun toJson(any: Any): String = any.toJson()


    private var gson: Gson? = null

    /**
     * Builds the Gson on first use and reuses it on every later call.
     */
    private fun newGson(): Gson {
        return gson ?: createGson().also {
            gson = it
        }
    }

    private fun createGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // The factory handles only the exact String type. Returning null for other types makes
        // Gson use its default adapters.
        gsonBuilder.registerTypeAdapterFactory(object : TypeAdapterFactory {
            override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
                return if (type != null && type.rawType == String::class.java) {
                    StringNullAdapter() as TypeAdapter<T>
                } else {
                    null
                }
            }

        })
        return gsonBuilder.create()
    }

    class StringNullAdapter : TypeAdapter<String>() {
        override fun write(writer: JsonWriter?, value: String?) {
            if (value == null) {
                writer?.nullValue()
                return
            }
            writer?.value(value)
        }

        /**
         * JSON null is read as "", so parsed String values are never null. Fields absent from the
         * JSON never reach this adapter.
         */
        override fun read(reader: JsonReader?): String {
            if (reader?.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            // nextString also accepts JSON numbers, so 42 reads as "42". A boolean or an object
            // here throws, which the callers above turn into null.
            return reader!!.nextString()
        }
    }
}
