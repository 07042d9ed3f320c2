/*
 * Reads and writes strings and longs in a private SharedPreferences file whose name can change.
 * The context is held weakly and the file is looked up again on every access. Once the context has
 * been collected, reads return their defaults or an empty map and writes do nothing.
 */
package app.prefs

import android.content.Context
import kotlin.collections.emptyMap
import java.lang.ref.WeakReference

internal class SharedPrefsStore(
    context: Context,
    private var prefName: String?
) {
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private val preferences
        get() = contextRef.get()?.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    val allEntries: Map<String, *>
        get() = preferences?.all ?: emptyMap<String, Any?>()

    /**
     * Takes effect on the next read or write, because the file is looked up by name each time.
     */
    fun updatePrefName(prefName: String) {
        this.prefName = prefName
    }

    fun getString(key: String, defValue: String): String? =
        preferences?.getString(key, defValue) ?: defValue

    fun getLong(key: String) =
        preferences?.getLong(key, 0L) ?: 0L

    fun putString2(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Takes the value before the key, unlike putString2.
     */
    fun putLong2(value: Long, key: String) {
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    fun removeKey(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }
}
