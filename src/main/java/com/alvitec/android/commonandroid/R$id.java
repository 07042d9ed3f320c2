/*
 * Holds integer ids of three views, for lookups such as findViewById or
 * ViewBindings.findChildViewById.
 */
package com.alvitec.android.commonandroid;

public final class R$id {
    /**
     * @id/buttonRetry
     */
    public static int buttonRetry = 2131362018;
    /**
     * @id/text1
     */
    public static int text1 = 2131363158;
    /**
     * @id/view
     */
    public static int view = 2131363685;
}
