package ui.theme2;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;

import org.jetbrains.annotations.NotNull;

public final class FontFamilies {
    @NotNull
    public static final FontFamily lpmqFontFamily;
    @NotNull
    public static final FontFamily rubikFontFamily;

    static {
        // The regular and medium faces were downloadable Google Fonts; the fonts provider is not
        // available here, so bundled rubik_regular and rubik_medium resources stand in for them.
        // The same weight is used again for the single lpmq entry at the end.
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        Font regularFont = Fonts.resource(com.alvitec.kbpl.resource.R.font.rubik_regular, fontWeight);
        Font semiBoldFont = Fonts.resource(com.alvitec.kbpl.resource.R.font.rubik_semibold, FontWeight.Companion.getSemiBold());
        Font mediumFont = Fonts.resource(com.alvitec.kbpl.resource.R.font.rubik_medium, FontWeight.Companion.getMedium());
        // The rubik family is built from these three entries in index order.
        Font[] fontListItemArr = new Font[3];
        Font[] fontListItemArr2 = fontListItemArr;
        fontListItemArr2[0] = regularFont;
        fontListItemArr2[1] = semiBoldFont;
        fontListItemArr2[2] = mediumFont;
        rubikFontFamily = FontFamilyKt.FontFamily(fontListItemArr);
        Font[] fontListItemArr3 = {Fonts.resource(com.alvitec.kbpl.resource.R.font.lpmq, fontWeight)};
        lpmqFontFamily = FontFamilyKt.FontFamily(fontListItemArr3);
    }
}
