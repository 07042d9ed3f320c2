/*
 * Picks the app's primary locale from its resource configuration, falling back to the JVM default
 * locale.
 */
package app.locale

import android.content.Context
import android.os.Build
import java.util.Locale
import androidx.core.os.LocaleListCompat

class LocaleResolver(val context: Context) {

    val locale: Locale
        get() = try {
            val conf = context.resources.configuration

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleListCompat.wrap(conf.locales)
            } else {
                LocaleListCompat.create(conf.locale)
            }.get(0)
        } catch (e: Exception) {
            // Any exception here, or a null first entry, yields Locale.getDefault().
            null
        } ?: Locale.getDefault()

}
