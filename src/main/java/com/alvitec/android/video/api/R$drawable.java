/*
 * Exposes one public, non-final static int resource id, ic_play_video.
 */
package com.alvitec.android.video.api;

public final class R$drawable {
    public static int ic_play_video = 2131231838;
}
