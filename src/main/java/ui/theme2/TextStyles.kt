package ui.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Makes the text styles of [TypographyStyles]: Java can't call TextStyle's constructor. */
object TextStyles {
    @JvmStatic
    fun of(fontSize: Int, weight: Int, family: FontFamily, lineHeight: Int): TextStyle =
        TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight(weight), fontFamily = family, lineHeight = lineHeight.sp)
}
