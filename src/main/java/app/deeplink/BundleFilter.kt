/*
 * Returns a copy of the bundle holding only entries whose key and value pass the predicate; the
 * receiver is not changed.
 */
package app.deeplink

import android.os.Bundle

internal fun Bundle.filterBundle(predicate: (String, Any?) -> Boolean): Bundle {
    val filteredBundle = Bundle(this)
    keySet()?.forEach { key ->
        if (!predicate(key, get(key)))
            filteredBundle.remove(key)
    }
    return filteredBundle
}
