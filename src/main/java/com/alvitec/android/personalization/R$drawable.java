/*
 * Maps personalization drawable names to integer resource ids, in ascending order. The fields are
 * not final, so Java cannot inline them as compile-time constants and each use reads the field at
 * run time.
 */
package com.alvitec.android.personalization;

public final class R$drawable {
    public static int gradient_white_transparent_personalization_category = 2131231280;
    public static int ic_blue_right_arrow = 2131231365;
    /**
     * The meh, sad and smile icons each have a blue and a grey entry with distinct ids.
     */
    public static int ic_meh_blue = 2131231748;
    public static int ic_meh_grey = 2131231751;
    public static int ic_personalization_category = 2131231827;
    public static int ic_sad_blue = 2131231883;
    public static int ic_sad_grey = 2131231884;
    public static int ic_smile_blue = 2131231915;
    public static int ic_smile_grey = 2131231918;
    public static int ic_success_done = 2131231936;
    public static int layer_list_progress_blue = 2131232098;
    public static int layer_list_progress_razmatazz = 2131232101;
    public static int selector_bg_categories_disabled = 2131232187;
    public static int selector_bg_categories_selected = 2131232188;
    /**
     * The three radio-button selectors hold consecutive ids, 2132232199 through 2132232201.
     */
    public static int selector_radio_button_meh = 2131232199;
    public static int selector_radio_button_sad = 2131232200;
    public static int selector_radio_button_smile = 2131232201;
}
