package ui.theme2;

import V0.FontFamily;
import V0.FontListItem;
import V0.FontWeight;
import V0.Font;

import Eq.FontResourceFactory;
import Vo.FontFamilyFactory;
import W0.GoogleFont;
import W0.GoogleFontCertificates;

import org.jetbrains.annotations.NotNull;

public final class FontFamilies {
    @NotNull
    public static final FontFamily lpmqFontFamily;
    @NotNull
    public static final FontFamily rubikFontFamily;

    static {
        // Both downloadable entries verify against this one certificate array resource.
        int i = com.alvitec.kbpl.resource.R.array.com_google_android_gms_fonts_certs;
        GoogleFontCertificates googleFontCertificates = new GoogleFontCertificates(i);
        // The same weight is used again for the single lpmq entry at the end.
        FontWeight fontWeight = FontWeight.g;
        GoogleFont googleFont = new GoogleFont(googleFontCertificates, fontWeight, 0, true);
        // Semibold comes from the bundled rubik_semibold resource, not a GoogleFont, so it uses no
        // certificates.
        Font semiBoldFont = FontResourceFactory.b(com.alvitec.kbpl.resource.R.font.rubik_semibold, FontWeight.i);
        GoogleFont googleFont2 = new GoogleFont(googleFontCertificates, FontWeight.j, 0, true);
        // The rubik family is built from these three entries in index order.
        FontListItem[] fontListItemArr = new FontListItem[3];
        FontListItem[] fontListItemArr2 = fontListItemArr;
        fontListItemArr2[0] = googleFont;
        fontListItemArr2[1] = semiBoldFont;
        fontListItemArr2[2] = googleFont2;
        rubikFontFamily = new FontFamily(FontFamilyFactory.c(fontListItemArr));
        FontListItem[] fontListItemArr3 = {FontResourceFactory.b(com.alvitec.kbpl.resource.R.font.lpmq, fontWeight)};
        lpmqFontFamily = new FontFamily(FontFamilyFactory.c(fontListItemArr3));
    }
}
