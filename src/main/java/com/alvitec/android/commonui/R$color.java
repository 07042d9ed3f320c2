package com.alvitec.android.commonui;

public final class R$color {
    public static int alabaster = 2131099676;
    public static int algae_green = 2131099677;
    public static int alto = 2131099678;
    public static int ash_grey = 2131099682;
    public static int athens_gray = 2131099683;
    public static int atlantis = 2131099684;
    public static int black = 2131099690;
    /**
     * The number in the name is only part of the name: black_10 (2131099691) and black_20
     * (2131099692) differ by one in ID, not by ten.
     */
    public static int black_10 = 2131099691;
    public static int black_20 = 2131099692;
    public static int black_50 = 2131099693;
    public static int black_70 = 2131099694;
    public static int black_spotlight = 2131099695;
    /**
     * black_two is an entry of its own with ID 2131099696; it is not black (2131099690) with a
     * modifier, and a lookup of one never yields the other.
     */
    public static int black_two = 2131099696;
    public static int blood = 2131099698;
    public static int bright_sky_blue = 2131099705;
    public static int brown_grey = 2131099706;
    public static int brown_grey_33 = 2131099707;
    public static int brown_grey_two = 2131099708;
    public static int button_background_cerulean = 2131099713;
    public static int button_text_color = 2131099724;
    public static int candy_corn = 2131099727;
    public static int carrot = 2131099732;
    public static int cerulean_30 = 2131099733;
    public static int cerulean_50 = 2131099734;
    public static int cerulean_60 = 2131099735;
    public static int cloudy_gray = 2131099736;
    public static int coral = 2131099792;
    public static int coral_dark = 2131099793;
    public static int coral_dark_two = 2131099794;
    public static int corn_field = 2131099795;
    public static int corn_silk = 2131099796;
    public static int cosmic_latte = 2131099797;
    public static int cultured_gray = 2131099798;
    public static int dark_pink = 2131099799;
    public static int dark_pink_three = 2131099800;
    public static int dark_pink_two = 2131099801;
    public static int deep_sky_blue = 2131099803;
    public static int denim_blue = 2131099805;
    public static int dusty_gray = 2131099848;
    public static int emperor = 2131099849;
    public static int ferra = 2131099852;
    public static int finn = 2131099853;
    public static int finn_80 = 2131099854;
    public static int finn_dark = 2131099855;
    public static int finn_dark_two = 2131099856;
    public static int french_rose = 2131099860;
    public static int greyish_brown = 2131099907;
    public static int greyish_brown_two = 2131099908;
    public static int ice_blue = 2131099915;
    public static int kermit_green = 2131099964;
    public static int lemon_chiffon = 2131099965;
    public static int light_green = 2131099973;
    public static int light_red = 2131099974;
    public static int light_yellow = 2131099975;
    public static int lime_yellow = 2131099976;
    /**
     * IDs are not contiguous: lime_yellow is 2131099976 and the next field, maroon_flush, is
     * 2131100413, so no entry can be reached by stepping from a neighbour.
     */
    public static int maroon_flush = 2131100413;
    public static int melanie = 2131100578;
    public static int melanie_three = 2131100579;
    public static int melanie_two = 2131100580;
    public static int monalisa = 2131100581;
    public static int onyx = 2131100640;
    public static int pale_grey = 2131100641;
    public static int pastel_green = 2131100642;
    public static int pink_two = 2131100643;
    public static int red = 2131100652;
    public static int red_sweet = 2131100653;
    public static int ripe_mango = 2131100654;
    public static int solitude = 2131100665;
    /**
     * transparent is an ID like any other, 2131100676, not a zero color value; using the field
     * directly where a color is wanted treats 2131100676 itself as the color.
     */
    public static int transparent = 2131100676;
    public static int very_light_grey = 2131100679;
    public static int very_light_pink = 2131100680;
    public static int very_light_pink_three = 2131100681;
    public static int very_light_pink_two = 2131100682;
    public static int white = 2131100686;
    public static int white_10 = 2131100687;
    public static int white_50 = 2131100688;
    public static int white_80 = 2131100689;
    public static int white_90 = 2131100690;
    public static int white_spotlight = 2131100691;
    public static int white_three = 2131100692;
    public static int white_two = 2131100693;
}
