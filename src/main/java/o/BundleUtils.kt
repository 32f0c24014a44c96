/*
 * Holds two helpers: one reads a string meta-data entry declared for the current activity, and the
 * other stores a loosely typed value into a Bundle by its runtime type, recursing into maps and
 * arrays of maps.
 */
package o

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Returns null when the entry is missing or when any exception is thrown, such as the component
 * not being found.
 */
fun Activity.readActivityMetaData(key: String): String? {
    return try {
        val applicationInfo = this.packageManager.getActivityInfo(
            this.componentName,
            PackageManager.GET_META_DATA
        )
        applicationInfo.metaData?.getString(key) ?: run {
            localClassName
            null
        }
    } catch (e: Exception) {
        e.message?.let { null }
    }
}

/**
 * @param key    clef d'ajout ou remplacement
 * @param value  valeur du parametre
 */
fun Bundle.putValue(key: String, value: Any?): Boolean {
    // Branch order matters: Bundle is tested before Parcelable, and String and numbers before
    // Serializable. A Long has no branch of its own and ends up in putSerializable. A null or
    // unsupported value returns false and stores nothing. Map keys are cast to String, so a
    // non-String key throws ClassCastException; for example, mapOf("a" to 1) becomes a nested
    // Bundle holding int a = 1.
    return when (value) {
        is Byte -> { putByte(key, value); true }
        is Char -> { putChar(key, value); true }
        is Short -> { putShort(key, value); true }
        is Int -> { putInt(key, value); true }
        is Float -> { putFloat(key, value); true }
        is Double -> { putDouble(key, value); true }
        is Boolean -> { putBoolean(key, value); true }
        is String -> { putString(key, value); true }
        is IntArray -> { putIntArray(key, value); false }
        is FloatArray -> { putFloatArray(key, value); false }
        is Bundle -> { putBundle(key, value); true }
        is Parcelable -> { putParcelable(key, value); true }
        is Map<*, *> -> Bundle().let { args ->
            value.forEach { args.putValue(it.key as String, it.value) }
            putBundle(key, args)
            true
        }
        is Array<*> -> when {
            // The choice depends on the array's declared component type: an Array<Map> becomes a
            // Parcelable array of Bundles, while an Array<Any> holding maps goes to
            // putSerializable.
            Map::class.java.isAssignableFrom(value.javaClass.componentType) -> {
                value.map { each ->
                    Bundle().apply { (each as Map<*, *>).forEach {
                            putValue(key = it.key as String, value = it.value)
                        }
                    }
                }.toTypedArray().let {
                    putParcelableArray(key, it)
                }
                true
            }
            else -> { putSerializable(key, value); true }
            }
        is Serializable -> { putSerializable(key, value); true }
        else -> false
    }
}
