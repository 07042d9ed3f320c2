/*
 * Static int resource ids for prayer names and the current and upcoming labels. Because the fields
 * are not final, they are not compile-time constants and cannot be switch case labels.
 */
package com.alvitec.android.islamic.service;

public final class R$string {
    public static int pray_current_label = 2131953238;
    public static int pray_name_ashar = 2131953239;
    public static int pray_name_dzuhur = 2131953240;
    public static int pray_name_imsak = 2131953241;
    public static int pray_name_isya = 2131953242;
    public static int pray_name_maghrib = 2131953243;
    public static int pray_name_subuh = 2131953244;
    public static int pray_upcoming_label = 2131953245;
}
