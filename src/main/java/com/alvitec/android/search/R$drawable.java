/*
 * Holds one drawable resource id, read at run time because the field is not final.
 */
package com.alvitec.android.search;

public final class R$drawable {
    public static int img_empty_search = 2131232087;
}
