package ui.theme2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

// The text styles load through FontFamilies (bundled fonts) and keep their scale: title, body,
// label and caption groups step through weights 400, 600, 500, with line height a few sp above
// the size.
class TypographyStylesTest {
    @Test
    fun stylesUseTheRubikFamilyAndTheirScale() {
        assertEquals(FontFamilies.rubikFontFamily, TypographyStyles.bodyMedium.fontFamily)
        assertEquals(16.sp, TypographyStyles.titleLarge.fontSize)
        assertEquals(22.sp, TypographyStyles.titleLarge.lineHeight)
        assertEquals(FontWeight(400), TypographyStyles.titleLarge.fontWeight)
        assertEquals(FontWeight(600), TypographyStyles.bodyMedium.fontWeight)
        assertEquals(FontWeight(500), TypographyStyles.labelSmall.fontWeight)
        assertEquals(10.sp, TypographyStyles.caption.fontSize)
        assertEquals(14.sp, TypographyStyles.caption.lineHeight)
    }
}
