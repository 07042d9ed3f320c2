/*
 * Drawable resource ID constants for this package; as non-final statics they are read at run time
 * and can't be switch case labels.
 */
package com.alvitec.android.zakat;

public final class R$drawable {
    public static int ic_calculator = 2131231371;
    public static int ic_laz = 2131231700;
    public static int ic_maal = 2131231737;
    public static int ic_profession = 2131231857;
    public static int ic_verified_org_2 = 2131231984;
    public static int ic_zakat_fitrah = 2131232032;
    public static int img_empty_zakat = 2131232088;
}
