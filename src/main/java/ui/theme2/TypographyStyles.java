package ui.theme2;

import K8.TextUnits;
import Q0.TextStyle;
import V0.FontWeight;

import org.jetbrains.annotations.NotNull;

/**
 * Reading FontFamilies.rubikFontFamily initialises FontFamilies first, so its static block must
 * not read any field of this class.
 */
public final class TypographyStyles {
    @NotNull
    public static final TextStyle bodyLarge;
    @NotNull
    public static final TextStyle bodyMedium;
    @NotNull
    public static final TextStyle bodySmall;
    @NotNull
    public static final TextStyle caption;
    @NotNull
    public static final TextStyle captionBold;
    @NotNull
    public static final TextStyle displayMedium;
    @NotNull
    public static final TextStyle displaySmall;
    @NotNull
    public static final TextStyle headlineLarge;
    @NotNull
    public static final TextStyle headlineMedium;
    @NotNull
    public static final TextStyle headlineSmall;
    @NotNull
    public static final TextStyle labelLarge;
    @NotNull
    public static final TextStyle labelMedium;
    @NotNull
    public static final TextStyle labelSmall;
    @NotNull
    public static final TextStyle overline;
    @NotNull
    public static final TextStyle titleLarge;
    @NotNull
    public static final TextStyle titleMedium;
    @NotNull
    public static final TextStyle titleSmall;

    static {
        // Every style uses the rubik family, unspecified letter spacing and the same final
        // constant. Styles differ only in size, weight and line height.
        int i = 48;
        new TextStyle(0L, TextUnits.sp(i), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(i), null, null, 0, 16645977);
        int i2 = 32;
        // Display styles set line height equal to font size, for example 32sp on 32sp.
        displayMedium = new TextStyle(0L, TextUnits.sp(i2), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(i2), null, null, 0, 16645977);
        int i3 = 24;
        displaySmall = new TextStyle(0L, TextUnits.sp(i3), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(i3), null, null, 0, 16645977);
        int i4 = 18;
        // Headline, title and body line heights are font size plus 6, for example 18sp on 24sp.
        headlineLarge = new TextStyle(0L, TextUnits.sp(i4), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(24), null, null, 0, 16645977);
        // i5 also sizes all three title styles, and i6 sizes all three body styles. Changing
        // either one moves every style that shares it.
        int i5 = 16;
        headlineMedium = new TextStyle(0L, TextUnits.sp(i5), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(22), null, null, 0, 16645977);
        int i6 = 14;
        headlineSmall = new TextStyle(0L, TextUnits.sp(i6), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(20), null, null, 0, 16645977);
        // The title, body, label and caption groups each use FontWeight.g, then .i, then .j.
        // Display and headline use only .j.
        titleLarge = new TextStyle(0L, TextUnits.sp(i5), FontWeight.g, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(22), null, null, 0, 16645977);
        titleMedium = new TextStyle(0L, TextUnits.sp(i5), FontWeight.i, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(22), null, null, 0, 16645977);
        titleSmall = new TextStyle(0L, TextUnits.sp(i5), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(22), null, null, 0, 16645977);
        bodyLarge = new TextStyle(0L, TextUnits.sp(i6), FontWeight.g, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(20), null, null, 0, 16645977);
        bodyMedium = new TextStyle(0L, TextUnits.sp(i6), FontWeight.i, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(20), null, null, 0, 16645977);
        bodySmall = new TextStyle(0L, TextUnits.sp(i6), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(20), null, null, 0, 16645977);
        int i7 = 12;
        // Label line height is size plus 5: 12sp on 17sp.
        labelLarge = new TextStyle(0L, TextUnits.sp(i7), FontWeight.g, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(17), null, null, 0, 16645977);
        labelMedium = new TextStyle(0L, TextUnits.sp(i7), FontWeight.i, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(17), null, null, 0, 16645977);
        labelSmall = new TextStyle(0L, TextUnits.sp(i7), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(17), null, null, 0, 16645977);
        int i8 = 10;
        // Caption-sized styles use size plus 4: 10sp on 14sp.
        caption = new TextStyle(0L, TextUnits.sp(i8), FontWeight.g, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(14), null, null, 0, 16645977);
        overline = new TextStyle(0L, TextUnits.sp(i8), FontWeight.i, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(14), null, null, 0, 16645977);
        captionBold = new TextStyle(0L, TextUnits.sp(i8), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(14), null, null, 0, 16645977);
        new TextStyle(0L, TextUnits.sp(i8), FontWeight.j, FontFamilies.rubikFontFamily, TextUnits.unspecified(), 0, 0, TextUnits.sp(14), null, null, 0, 16645977);
    }
}
