/*
 * Two holder objects expose TypographyStyles under screen-specific names through getters, so each
 * read returns the current style; several names share one style.
 */
package designsystem

import androidx.compose.ui.text.TextStyle
import ui.theme2.TypographyStyles

/** The text styles of [TypographyStyles] under the names some screens use. */
object AppTypography {
    /**
     * title and titleStyle are a pair giving the same style, as are body and bodyStyle.
     */
    val title: TextStyle get() = TypographyStyles.titleMedium
    val titleStyle: TextStyle get() = TypographyStyles.titleMedium
    val body: TextStyle get() = TypographyStyles.bodyMedium
    val bodyStyle: TextStyle get() = TypographyStyles.bodyMedium
    val labelStyle: TextStyle get() = TypographyStyles.labelMedium
    val itemTitle: TextStyle get() = TypographyStyles.titleSmall
    val itemSubtitle: TextStyle get() = TypographyStyles.bodySmall
    val itemCaption: TextStyle get() = TypographyStyles.caption
    /**
     * The message styles repeat the item styles: titleSmall, bodySmall and caption.
     */
    val messageTitle: TextStyle get() = TypographyStyles.titleSmall
    val messageSubtitle: TextStyle get() = TypographyStyles.bodySmall
    val messageDate: TextStyle get() = TypographyStyles.caption
}

/**
 * Names for another set of screens; titleStyle matches AppTypography.titleStyle.
 */
object TextStyles {
    val titleStyle: TextStyle get() = TypographyStyles.titleMedium
    val nameText: TextStyle get() = TypographyStyles.titleSmall
    val labelText: TextStyle get() = TypographyStyles.labelMedium
    val noteText: TextStyle get() = TypographyStyles.bodySmall
}
