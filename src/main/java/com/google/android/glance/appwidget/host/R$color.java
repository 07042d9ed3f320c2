/*
 * Maps color resource names to integer resource ids. The first group is a palette of role colors:
 * primary, secondary, tertiary, error, surface, background and outline, with their on, container,
 * inverse and variant forms. Defaults for the check box, radio button and switch parts follow,
 * then switch shadow and thumb colors. Each field only names a number; the color value itself
 * lives in the resource table and is reached through a resource lookup on that number.
 */
package com.google.android.glance.appwidget.host;

/**
 * The ids are not final, so the compiler does not inline them into calling code, and each read
 * goes through the field.
 */
public final class R$color {
    public static int glance_colorBackground = 2131099861;
    public static int glance_colorError = 2131099862;
    public static int glance_colorErrorContainer = 2131099863;
    public static int glance_colorOnBackground = 2131099864;
    public static int glance_colorOnError = 2131099865;
    public static int glance_colorOnErrorContainer = 2131099866;
    public static int glance_colorOnPrimary = 2131099867;
    public static int glance_colorOnPrimaryContainer = 2131099868;
    public static int glance_colorOnSecondary = 2131099869;
    public static int glance_colorOnSecondaryContainer = 2131099870;
    public static int glance_colorOnSurface = 2131099871;
    public static int glance_colorOnSurfaceInverse = 2131099872;
    public static int glance_colorOnSurfaceVariant = 2131099873;
    public static int glance_colorOnTertiary = 2131099874;
    public static int glance_colorOnTertiaryContainer = 2131099875;
    public static int glance_colorOutline = 2131099876;
    public static int glance_colorPrimary = 2131099877;
    public static int glance_colorPrimaryContainer = 2131099878;
    public static int glance_colorPrimaryInverse = 2131099879;
    public static int glance_colorSecondary = 2131099880;
    public static int glance_colorSecondaryContainer = 2131099881;
    public static int glance_colorSurface = 2131099882;
    public static int glance_colorSurfaceInverse = 2131099883;
    public static int glance_colorSurfaceVariant = 2131099884;
    public static int glance_colorTertiary = 2131099885;
    public static int glance_colorTertiaryContainer = 2131099886;
    /**
     * Ids rise in name order but are not contiguous. glance_colorTertiaryContainer is 2131099886
     * and this field jumps to 2131099888, so an id must never be computed from its neighbour by
     * adding one.
     */
    public static int glance_default_check_box = 2131099888;
    public static int glance_default_radio_button = 2131099889;
    public static int glance_default_switch_thumb = 2131099890;
    public static int glance_default_switch_track = 2131099891;
    public static int glance_switch_off_ambient_shadow = 2131099892;
    public static int glance_switch_off_key_shadow = 2131099893;
    public static int glance_switch_on_ambient_shadow = 2131099894;
    public static int glance_switch_on_key_shadow = 2131099895;
    public static int glance_switch_thumb_disabled_material_dark = 2131099896;
    public static int glance_switch_thumb_disabled_material_light = 2131099897;
    public static int glance_switch_thumb_normal_material_dark = 2131099898;
    public static int glance_switch_thumb_normal_material_light = 2131099899;
    public static int glance_white_disabled_material_anim = 2131099900;
    /**
     * The two vector_tint names lack the glance_ prefix and sit well above the rest at 2131100677,
     * yet they are read through this class like the others.
     */
    public static int vector_tint_color = 2131100677;
    public static int vector_tint_theme_color = 2131100678;
}
