/*
 * Integer identifiers for the drawables of the video screens, covering empty-state art, like and
 * volume icons, a gradient and two progress layer lists. They are meant to be passed to resource
 * lookups.
 */
package com.alvitec.android.video;

public final class R$drawable {
    public static int empty_state_video_category = 2131231235;
    public static int gradient_grey_to_transparent = 2131231276;
    public static int ic_last_video = 2131231698;
    public static int ic_like_empty = 2131231701;
    public static int ic_like_full = 2131231702;
    public static int ic_volume_active = 2131231991;
    public static int ic_volume_mute = 2131231992;
    public static int layer_list_progress_blue = 2131232098;
    public static int layer_list_progress_razmatazz = 2131232101;
}
