package ui.theme2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Makes the fonts of [FontFamilies]: Java can't call Font() (its style parameter is a value class). */
object Fonts {
    @JvmStatic
    fun resource(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
