/*
 * Builds the app's shared TextStyle objects once, when the class is first loaded. Seventeen base
 * styles come from TextStyles.of, each with the rubik family, a leading number, a weight and a
 * trailing number. Every other field then points at one of those objects. Reading
 * FontFamilies.rubikFontFamily runs that class's static initializer first, so the family is ready
 * before the first style is built. Aliases share the object rather than hold copies, so changing a
 * base style's arguments changes every name that points at it.
 */
package ui.theme2;

import androidx.compose.ui.text.TextStyle;

import org.jetbrains.annotations.NotNull;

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
    // The same styles under the names some screens use.
    @NotNull
    public static final TextStyle title;
    @NotNull
    public static final TextStyle titleStyle;
    @NotNull
    public static final TextStyle body;
    @NotNull
    public static final TextStyle bodyStyle;
    @NotNull
    public static final TextStyle labelStyle;
    @NotNull
    public static final TextStyle retryLabel;
    @NotNull
    public static final TextStyle retryAction;
    @NotNull
    public static final TextStyle badge;
    @NotNull
    public static final TextStyle button;
    // The names that screens use for the styles above.
    @NotNull
    public static final TextStyle Body1Medium;
    @NotNull
    public static final TextStyle PickerSelected;
    @NotNull
    public static final TextStyle PickerUnselected;
    @NotNull
    public static final TextStyle pickerItem;
    @NotNull
    public static final TextStyle SectionTitle;
    @NotNull
    public static final TextStyle sectionTitle;
    @NotNull
    public static final TextStyle TextMedium14;
    @NotNull
    public static final TextStyle TextRegular12;
    @NotNull
    public static final TextStyle TextRegular14;
    @NotNull
    public static final TextStyle TextSemiBold18;
    @NotNull
    public static final TextStyle actionLabel;
    @NotNull
    public static final TextStyle amount;
    @NotNull
    public static final TextStyle amountInput;
    @NotNull
    public static final TextStyle amountPrefix;
    @NotNull
    public static final TextStyle bodyBold;
    @NotNull
    public static final TextStyle buttonStyle;
    @NotNull
    public static final TextStyle captionSmall;
    @NotNull
    public static final TextStyle captionText;
    @NotNull
    public static final TextStyle categoryLabel;
    @NotNull
    public static final TextStyle emphasis;
    @NotNull
    public static final TextStyle header;
    @NotNull
    public static final TextStyle headerStyle;
    @NotNull
    public static final TextStyle headline;
    @NotNull
    public static final TextStyle itemTitle;
    @NotNull
    public static final TextStyle label;
    @NotNull
    public static final TextStyle link;
    @NotNull
    public static final TextStyle rowLabel;
    @NotNull
    public static final TextStyle rowValue;
    @NotNull
    public static final TextStyle rowTotal;
    @NotNull
    public static final TextStyle small;
    @NotNull
    public static final TextStyle statusLabel;
    @NotNull
    public static final TextStyle subtitle;
    @NotNull
    public static final TextStyle textStyle;
    @NotNull
    public static final TextStyle titleText;

    static {
        // The locals hold the leading numbers and are reused across groups. i5 (16) serves
        // headlineMedium and then all three title styles, and i6 (14) serves headlineSmall and all
        // three body styles, so editing one changes both groups.
        int i = 48;
        TextStyles.of(i, 500, FontFamilies.rubikFontFamily, i);
        int i2 = 32;
        // Display styles pass the same number first and last, 32 with 32 and 24 with 24. From
        // headlineLarge on, the trailing number is larger: 18 with 24, 16 with 22, 14 with 20.
        displayMedium = TextStyles.of(i2, 500, FontFamilies.rubikFontFamily, i2);
        int i3 = 24;
        displaySmall = TextStyles.of(i3, 500, FontFamilies.rubikFontFamily, i3);
        int i4 = 18;
        headlineLarge = TextStyles.of(i4, 500, FontFamilies.rubikFontFamily, 24);
        int i5 = 16;
        headlineMedium = TextStyles.of(i5, 500, FontFamilies.rubikFontFamily, 22);
        int i6 = 14;
        headlineSmall = TextStyles.of(i6, 500, FontFamilies.rubikFontFamily, 20);
        // The title, body, label and caption groups each use weight 400, then 600, then 500.
        // Display and headline use only 500.
        titleLarge = TextStyles.of(i5, 400, FontFamilies.rubikFontFamily, 22);
        titleMedium = TextStyles.of(i5, 600, FontFamilies.rubikFontFamily, 22);
        titleSmall = TextStyles.of(i5, 500, FontFamilies.rubikFontFamily, 22);
        bodyLarge = TextStyles.of(i6, 400, FontFamilies.rubikFontFamily, 20);
        bodyMedium = TextStyles.of(i6, 600, FontFamilies.rubikFontFamily, 20);
        bodySmall = TextStyles.of(i6, 500, FontFamilies.rubikFontFamily, 20);
        int i7 = 12;
        // Label styles pair 12 with 17 and caption styles pair 10 with 14, gaps of 5 and 4 rather
        // than the 6 used by headline, title and body.
        labelLarge = TextStyles.of(i7, 400, FontFamilies.rubikFontFamily, 17);
        labelMedium = TextStyles.of(i7, 600, FontFamilies.rubikFontFamily, 17);
        labelSmall = TextStyles.of(i7, 500, FontFamilies.rubikFontFamily, 17);
        int i8 = 10;
        caption = TextStyles.of(i8, 400, FontFamilies.rubikFontFamily, 14);
        // In the caption group overline takes weight 600 and captionBold 500, so overline is the
        // heavier of the two.
        overline = TextStyles.of(i8, 600, FontFamilies.rubikFontFamily, 14);
        captionBold = TextStyles.of(i8, 500, FontFamilies.rubikFontFamily, 14);
        TextStyles.of(i8, 500, FontFamilies.rubikFontFamily, 14);
        // No style is built from here on. title, titleStyle, button, buttonStyle, SectionTitle,
        // sectionTitle, PickerSelected and titleText are all the same object as titleMedium (16,
        // weight 600).
        title = titleMedium;
        titleStyle = titleMedium;
        body = bodyMedium;
        bodyStyle = bodyMedium;
        labelStyle = labelMedium;
        retryLabel = bodyLarge;
        retryAction = bodyMedium;
        badge = labelMedium;
        button = titleMedium;
        // An alias name need not match its base's weight, so trace it before reuse. Body1Medium,
        // bodyBold and emphasis resolve to bodyMedium (14, 600), TextMedium14 and link resolve to
        // bodySmall (14, 500), and TextSemiBold18 resolves to headlineLarge (18, 500).
        Body1Medium = bodyMedium;
        PickerSelected = titleMedium;
        // PickerSelected and PickerUnselected differ only in weight: titleMedium at 600 versus
        // titleLarge at 400, both 16 with 22.
        PickerUnselected = titleLarge;
        pickerItem = titleLarge;
        SectionTitle = titleMedium;
        sectionTitle = titleMedium;
        TextMedium14 = bodySmall;
        TextRegular12 = labelLarge;
        TextRegular14 = bodyLarge;
        TextSemiBold18 = headlineLarge;
        actionLabel = labelMedium;
        // amount and amountPrefix share headlineMedium (16 with 22, weight 500); amountInput uses
        // the larger displaySmall, 24 with 24.
        amount = headlineMedium;
        amountInput = displaySmall;
        amountPrefix = headlineMedium;
        bodyBold = bodyMedium;
        buttonStyle = titleMedium;
        captionSmall = caption;
        captionText = caption;
        categoryLabel = labelSmall;
        emphasis = bodyMedium;
        header = headlineMedium;
        headerStyle = headlineMedium;
        headline = headlineMedium;
        itemTitle = titleSmall;
        label = labelLarge;
        link = bodySmall;
        // Row styles all use 14 with 20 and differ only by weight: rowLabel 400, rowValue 500,
        // rowTotal 600.
        rowLabel = bodyLarge;
        rowValue = bodySmall;
        rowTotal = bodyMedium;
        small = labelLarge;
        statusLabel = labelSmall;
        subtitle = bodyLarge;
        textStyle = bodyLarge;
        titleText = titleMedium;
    }
}
