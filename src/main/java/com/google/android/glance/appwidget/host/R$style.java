/*
 * Maps style and theme resource names to integer ids. They cover an app widget theme, background
 * styles with error and loading variants, and one style per widget element, such as box, row,
 * column, list, vertical grid, text and button. Progress indicators, check box, radio button and
 * switch parts have their own styles too. Views and themes apply a style by passing its id to the
 * framework; this class only supplies the numbers.
 */
package com.google.android.glance.appwidget.host;

public final class R$style {
    public static int Base_Glance_AppWidget_Background = 2132017218;
    public static int DialogWindowTheme = 2132017499;
    public static int Glance_AppWidget_Background = 2132017502;
    public static int Glance_AppWidget_Background_Error = 2132017503;
    public static int Glance_AppWidget_Background_Loading = 2132017504;
    public static int Glance_AppWidget_Box = 2132017505;
    public static int Glance_AppWidget_Button = 2132017506;
    public static int Glance_AppWidget_CheckBox = 2132017507;
    /**
     * CheckBoxBackport and, below, SwitchBackport are separate styles with their own ids, distinct
     * from Glance_AppWidget_CheckBox and Glance_AppWidget_Switch.
     */
    public static int Glance_AppWidget_CheckBoxBackport = 2132017508;
    public static int Glance_AppWidget_CheckBoxIcon = 2132017509;
    public static int Glance_AppWidget_CheckBoxText = 2132017510;
    public static int Glance_AppWidget_CircularProgressIndicator = 2132017511;
    public static int Glance_AppWidget_Column = 2132017512;
    public static int Glance_AppWidget_LinearProgressIndicator = 2132017513;
    public static int Glance_AppWidget_List = 2132017514;
    public static int Glance_AppWidget_RadioButton = 2132017515;
    public static int Glance_AppWidget_RadioButtonIcon = 2132017516;
    public static int Glance_AppWidget_RadioButtonText = 2132017517;
    public static int Glance_AppWidget_Row = 2132017518;
    public static int Glance_AppWidget_Switch = 2132017519;
    public static int Glance_AppWidget_SwitchBackport = 2132017520;
    public static int Glance_AppWidget_SwitchText = 2132017521;
    public static int Glance_AppWidget_SwitchThumb = 2132017522;
    public static int Glance_AppWidget_SwitchTrack = 2132017523;
    public static int Glance_AppWidget_Text = 2132017524;
    /**
     * Ids skip from 2132017524 to 2132017529 and then to 2132017532, so a style id cannot be found
     * by counting from its neighbours.
     */
    public static int Glance_AppWidget_Theme = 2132017529;
    public static int Glance_AppWidget_VerticalGrid = 2132017532;
    public static int Widget_Glance_AppWidget_CallbackTrampoline = 2132018165;
}
