/*
 * Returns a copy of the Uri in which the key appears once, holding the new value, after the other
 * query parameters.
 */
package ui.util

import android.net.Uri

fun Uri.replaceQueryParameter(key: String, newValue: String): Uri {
    val builder: Uri.Builder = buildUpon()
    val names: Set<String> = queryParameterNames
    builder.clearQuery()
    for (name in names) {
        if (name != key) {
            builder.appendQueryParameter(name, getQueryParameter(name))
        }
    }
    builder.appendQueryParameter(key, newValue)
    return builder.build()
}
