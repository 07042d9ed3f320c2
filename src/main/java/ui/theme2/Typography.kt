package ui.theme2

import androidx.compose.ui.text.font.FontFamily

/** The font family of the app's text styles, under the name some screens use. */
object Typography {
    val fontFamily: FontFamily get() = FontFamilies.rubikFontFamily
}
