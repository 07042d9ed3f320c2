/*
 * Lowercases with the root locale and turns underscores into spaces, so "FEE_INFO" becomes "fee
 * info".
 */
package app.ui.callbacks

import java.util.Locale

object NormalizeLabel : (String) -> String {
    override fun invoke(text: String): String {
        return text.lowercase(Locale.ROOT).replace("_", " ")
    }
}
