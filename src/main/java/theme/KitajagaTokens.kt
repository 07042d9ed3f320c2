package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

/** The loading spinner's colour and the loading message's style of the Kitajaga web screen. */
val IndicatorColor: Color get() = ColorTokens.ProgressIndicator
val MessageTextStyle: TextStyle get() = TypographyStyles.bodyMedium
