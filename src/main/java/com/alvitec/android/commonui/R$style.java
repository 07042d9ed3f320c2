package com.alvitec.android.commonui;

public final class R$style {
    public static int AppTheme = 2132017163;
    public static int AppTheme_Accent_Cerulean = 2132017164;
    public static int AppTheme_Accent_Grey = 2132017165;
    public static int AppTheme_Accent_PastelGreen = 2132017166;
    public static int AppTheme_Accent_White = 2132017167;
    public static int AppTheme_BottomSheetDialog = 2132017168;
    /**
     * AppTheme_BottomSheetDialog2 (2132017169) is its own style, next to
     * AppTheme_BottomSheetDialog (2132017168).
     */
    public static int AppTheme_BottomSheetDialog2 = 2132017169;
    public static int AppTheme_DatePickerBottomSheetDialog = 2132017170;
    public static int AppTheme_Light_Dialog = 2132017171;
    public static int AppTheme_ModalStyle = 2132017172;
    public static int AppTheme_PopupMenu = 2132017173;
    public static int AppTheme_PrimaryButton_Outlined = 2132017174;
    public static int AppTheme_PrimaryButton_Outlined_Blue = 2132017175;
    public static int AppTheme_PrimaryButton_Outlined_Coral = 2132017176;
    public static int AppTheme_PrimaryButton_Outlined_Finn = 2132017177;
    public static int AppTheme_PrimaryButton_Outlined_Icon = 2132017178;
    public static int AppTheme_PrimaryButton_Outlined_White = 2132017179;
    public static int AppTheme_PrimaryButton_TextButton = 2132017180;
    public static int AppTheme_PrimaryButton_TextButton_Blue = 2132017181;
    public static int AppTheme_PrimaryButton_TextButton_Blue_Bold = 2132017182;
    public static int AppTheme_PrimaryButton_TextButton_Blue_SemiBold = 2132017183;
    public static int AppTheme_PrimaryButton_TextButton_Grey = 2132017184;
    public static int AppTheme_PrimaryButton_TextButton_Grey_SemiBold = 2132017185;
    public static int AppTheme_PrimaryButton_TextButton_Grey_Small = 2132017186;
    public static int AppTheme_PrimaryButton_TextButton_Grey_Small_Bold = 2132017187;
    public static int AppTheme_PrimaryButton_TextButton_Grey_Small_SemiBold = 2132017188;
    public static int AppTheme_PrimaryButton_Unelevated = 2132017189;
    public static int AppTheme_PrimaryButton_Unelevated_Grey = 2132017190;
    public static int AppTheme_PrimaryButton_Unelevated_Small = 2132017191;
    public static int AppTheme_PrimaryButton_Unelevated_White = 2132017192;
    /**
     * IDs skip here: AppTheme_PrimaryButton_Unelevated_White is 2132017192 and
     * AppTheme_TextInputLayout is 2132017194.
     */
    public static int AppTheme_TextInputLayout = 2132017194;
    public static int AppTheme_TextInputLayoutHint = 2132017195;
    public static int AppTheme_TimePicker = 2132017196;
    public static int AppTheme_Toolbar = 2132017197;
    public static int AppTheme_Toolbar_TitleText = 2132017198;
    /**
     * AppTheme_TransparentStatusBar is 2132017200; no field holds 2132017199.
     */
    public static int AppTheme_TransparentStatusBar = 2132017200;
    public static int AppTheme_White = 2132017201;
    /**
     * AppTheme_White_Dark (2132017202) is a separate entry from AppTheme_White (2132017201).
     */
    public static int AppTheme_White_Dark = 2132017202;
    public static int Line = 2132017567;
    /**
     * This field lives in this class with ID 2132018367, despite a name that begins with
     * Widget_MaterialComponents_, so code must read it from here.
     */
    public static int Widget_MaterialComponents_Button_TextButton_Small_Bold_Blue = 2132018367;
}
