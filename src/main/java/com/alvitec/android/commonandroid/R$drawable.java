/*
 * Maps each named drawable of the shared Android module to the integer id that calls such as
 * ContextCompat.getDrawable or ImageView.setImageResource take. Every value here is distinct, and
 * the values rise in the order the fields are listed, so no two names resolve to the same drawable
 * and two ids can be told apart by plain equality. The fields are static but not final, so each
 * use reads the field at run time and none can serve as a switch case label; compare ids with if
 * statements instead.
 */
package com.alvitec.android.commonandroid;

public final class R$drawable {
    /**
     * @drawable/bg_border_dash_oval_grey
     */
    public static int bg_border_dash_oval_grey = 2131231113;
    /**
     * @drawable/bg_border_rectangle_blue
     */
    public static int bg_border_rectangle_blue = 2131231114;
    /**
     * @drawable/bg_border_rectangle_grey
     */
    public static int bg_border_rectangle_grey = 2131231115;
    /**
     *  @drawable/bg_rounded_azure_border_azure
     */
    public static int bg_rounded_azure_border_azure = 2131231142;
    /**
     *  @drawable/bg_rounded_iceblue_border_azure
     */
    public static int bg_rounded_iceblue_border_azure = 2131231145;
    /**
     * @drawable/bg_rounded_white_border_grey
     */
    public static int bg_rounded_white_border_grey = 2131231147;
    /**
     * @drawable/bg_shape_oval
     * shape oval
     */
    public static int bg_shape_oval = 2131231149;
    /**
     * @drawable/bg_shape_rectangle
     * shape rectangle
     */
    public static int bg_shape_rectangle = 2131231150;
    /**
     * @drawable/bg_transparent_border
     */
    public static int bg_transparent_border = 2131231156;
    /**
     * @drawable/gradient_white_transparent
     */
    public static int gradient_white_transparent = 2131231279;
    /**
     * @drawable/ic_3_dots
     */
    public static int ic_3_dots = 2131231281;
    /**
     * @drawable/ic_arrow_right
     */
    public static int ic_arrow_right = 2131231341;
    /**
     * @drawable/ic_attention
     */
    public static int ic_attention = 2131231357;
    /**
     * @drawable/ic_bottom_nav_dot
     */
    public static int ic_bottom_nav_dot = 2131231368;
    /**
     * @drawable/ic_calendar
     */
    public static int ic_calendar = 2131231376;
    /**
     * @drawable/ic_check_document
     */
    public static int ic_check_document = 2131231410;
    /**
     * @drawable/ic_chevron_right
     */
    public static int ic_chevron_right = 2131231446;
    /**
     * @drawable/ic_close_black
     */
    public static int ic_close_black = 2131231463;
    /**
     * @drawable/ic_doc_sleep
     */
    public static int ic_doc_sleep = 2131231492;
    /**
     * @drawable/ic_faq
     */
    public static int ic_faq = 2131231560;
    /**
     * @drawable/ic_gopay
     */
    public static int ic_gopay = 2131231580;
    /**
     * @drawable/ic_grid_white
     */
    public static int ic_grid_white = 2131231581;
    /**
     * @drawable/ic_help
     */
    public static int ic_help = 2131231587;
    /**
     * @drawable/ic_locker_search
     */
    public static int ic_locker_search = 2131231716;
    /**
     * @drawable/ic_mail
     */
    public static int ic_mail = 2131231738;
    /**
     * @drawable/ic_password_lock
     */
    public static int ic_password_lock = 2131231808;
    /**
     * @drawable/ic_profile_picture
     */
    public static int ic_profile_picture = 2131231858;
    /**
     * @drawable/ic_radio_button_azure
     */
    public static int ic_radio_button_azure = 2131231872;
    /**
     * @drawable/ic_radio_button_grey
     */
    public static int ic_radio_button_grey = 2131231873;
    /**
     * @drawable/ic_retry
     * Retry icon
     */
    public static int ic_retry = 2131231881;
    /**
     * @drawable/ic_small_arrow
     */
    public static int ic_small_arrow = 2131231913;
    /**
     * @drawable/ic_small_arrow_right
     */
    public static int ic_small_arrow_right = 2131231914;
    /**
     * @drawable/ic_step_dot
     */
    public static int ic_step_dot = 2131231934;
    /**
     * @drawable/ic_take_image
     */
    public static int ic_take_image = 2131231942;
    /**
     * @drawable/img_ava_campaigners
     */
    public static int img_ava_campaigners = 2131232077;
    /**
     * @drawable/img_ava_public
     */
    public static int img_ava_public = 2131232078;
    /**
     * @drawable/img_empty_initiative
     */
    public static int img_empty_initiative = 2131232085;
    /**
     * @drawable/img_error_state
     */
    public static int img_error_state = 2131232089;
    /**
     * @drawable/img_alvitec_logo_white
     */
    public static int img_alvitec_logo_white = 2131232091;
    /**
     * @drawable/layer_list_progress_pale_grey_azure
     */
    public static int layer_list_progress_pale_grey_azure = 2131232099;
    /**
     * @drawable/layer_list_progress_pale_grey_pink
     */
    public static int layer_list_progress_pale_grey_pink = 2131232100;
    /**
     * @drawable/selector_bg_rounded_cerulean
     */
    public static int selector_bg_rounded_cerulean = 2131232189;
    /**
     * @drawable/selector_bg_shape_rectangle
     */
    public static int selector_bg_shape_rectangle = 2131232190;
    /**
     * @drawable/selector_button_background_color_enable_state
     */
    public static int selector_button_background_color_enable_state = 2131232192;
    /**
     * @drawable/selector_button_stroke_color_selected_state
     */
    public static int selector_button_stroke_color_selected_state = 2131232193;
    /**
     * @drawable/selector_button_text_color_enable_state
     */
    public static int selector_button_text_color_enable_state = 2131232194;
    /**
     * @drawable/selector_button_text_color_selected_state
     */
    public static int selector_button_text_color_selected_state = 2131232195;
    /**
     * @drawable/shape_circle_azure_10dp
     */
    public static int shape_circle_azure_10dp = 2131232206;
    /**
     * @drawable/shape_rect_rounded_36dp
     */
    public static int shape_rect_rounded_36dp = 2131232213;
}
