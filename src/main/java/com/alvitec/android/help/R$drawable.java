/*
 * Holds Android drawable resource ids for this package, one int per image name. Callers pass these
 * ids to resource lookups rather than using them as numbers.
 */
package com.alvitec.android.help;

/**
 * The fields are not final, so each use reads the field at run time.
 */
public final class R$drawable {
    public static int bg_help_center = 2131231130;
    public static int bg_help_top = 2131231131;
    public static int ic_email_round_blue = 2131231532;
    public static int ic_location_round_blue = 2131231713;
    public static int ic_phone_round_blue = 2131231834;
    public static int ic_zendesk_chat = 2131232035;
}
