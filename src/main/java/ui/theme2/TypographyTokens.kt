/*
 * Gives screens short names for the shared text styles and for spacers of a SizeTokens size. Each
 * style is a getter, so every read goes to TypographyStyles, and Body and bodyMedium are one
 * style. The spacer functions differ only in name, and all but VerticalSpacer go to SizedSpacer.
 */
package ui.theme2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The text styles of [TypographyStyles] under the names some screens use, and their spacers. */
object TypographyTokens {
    val bodyMedium: TextStyle get() = TypographyStyles.bodyMedium
    val Body: TextStyle get() = TypographyStyles.bodyMedium
    val Caption: TextStyle get() = TypographyStyles.caption
    val labelMedium: TextStyle get() = TypographyStyles.labelMedium
    val titleSmall: TextStyle get() = TypographyStyles.titleSmall
    val titleLarge: TextStyle get() = TypographyStyles.titleLarge
    val headlineSmall: TextStyle get() = TypographyStyles.headlineSmall

    @Composable
    operator fun invoke(size: SizeTokens) = SizedSpacer(size)

    @Composable
    fun Spacer(size: SizeTokens) = SizedSpacer(size)

    @Composable
    fun spacer(size: SizeTokens) = SizedSpacer(size)

    @Composable
    fun sizedSpacer(size: SizeTokens) = SizedSpacer(size)

    @Composable
    fun Gap(size: SizeTokens) = SizedSpacer(size)

    /**
     * The qualified name sends the call to the package-level VerticalSpacer, not to this member of
     * the same name.
     */
    @Composable
    fun VerticalSpacer(size: SizeTokens) = ui.theme2.VerticalSpacer(space = size)

    /** Empty space of [size] dp on both axes. */
    @Composable
    fun spacer(size: Int) {
        androidx.compose.foundation.layout.Spacer(Modifier.size(size.dp))
    }
}
