/*
 * Maps each FontSize to button measurements using exhaustive when expressions, so adding a
 * FontSize needs a new branch in every one of them. The extension functions hold the tables.
 * ButtonDimensions forwards text size and horizontal padding to them and keeps its own table for
 * indicator size. The Composable annotation means these functions can only be called during
 * composition, although each one returns a fixed value. indicatorSize is not Composable and can be
 * called anywhere.
 */
package app.ui.theme

import androidx.compose.material.ButtonDefaults
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun FontSize.iconSize(): Dp = when (this) {
    // ExtraLarge and Large both map to 48.dp, so the icon stops growing above Large.
    FontSize.ExtraLargeFontSize -> 48.dp
    FontSize.LargeFontSize -> 48.dp
    FontSize.DefaultFontSize -> 42.dp
    FontSize.SmallFontSize -> 32.dp
    FontSize.ExtraSmallFontSize -> 25.dp
}

@Composable
fun FontSize.contentPadding(): PaddingValues = when (this) {
    // Only the two smallest sizes use custom padding; the other three use Material's default
    // button content padding.
    FontSize.ExtraLargeFontSize -> ButtonDefaults.ContentPadding
    FontSize.LargeFontSize -> ButtonDefaults.ContentPadding
    FontSize.DefaultFontSize -> ButtonDefaults.ContentPadding
    FontSize.SmallFontSize -> PaddingValues(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp)
    FontSize.ExtraSmallFontSize -> PaddingValues(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
}

@Composable
fun FontSize.textSize(): TextUnit = when (this) {
    // The sizes step 16, 16, 14, 12, 12 sp, so the two largest share a size and so do the two
    // smallest.
    FontSize.ExtraLargeFontSize -> 16.sp
    FontSize.LargeFontSize -> 16.sp
    FontSize.DefaultFontSize -> 14.sp
    FontSize.SmallFontSize -> 12.sp
    FontSize.ExtraSmallFontSize -> 12.sp
}

@Composable
fun FontSize.horizontalPadding(): Dp = when (this) {
    FontSize.ExtraLargeFontSize -> 24.dp
    FontSize.LargeFontSize -> 20.dp
    FontSize.DefaultFontSize -> 16.dp
    FontSize.SmallFontSize -> 12.dp
    FontSize.ExtraSmallFontSize -> 12.dp
}

@Composable
fun FontSize.verticalPadding(): Dp = when (this) {
    FontSize.ExtraLargeFontSize -> 24.dp
    FontSize.LargeFontSize -> 24.dp
    FontSize.DefaultFontSize -> 20.dp
    FontSize.SmallFontSize -> 16.dp
    FontSize.ExtraSmallFontSize -> 16.dp
}

/** The sizes of a button's label, padding and loading indicator for a [FontSize]. */
object ButtonDimensions {
    @Composable
    fun textSize(size: FontSize): TextUnit = size.textSize()

    @Composable
    fun horizontalPadding(size: FontSize): Dp = size.horizontalPadding()

    /**
     * Sizes are grouped in pairs at each end: for example, SmallFontSize and ExtraSmallFontSize
     * both give 16.dp.
     */
    fun indicatorSize(size: FontSize): Dp = when (size) {
        FontSize.ExtraLargeFontSize, FontSize.LargeFontSize -> 24.dp
        FontSize.DefaultFontSize -> 20.dp
        FontSize.SmallFontSize, FontSize.ExtraSmallFontSize -> 16.dp
    }
}
