/*
 * Gives the campaign card strings integer resource ids, one static field per string, for calls
 * such as getString or setText. The fields are static but not final, so each use reads the field
 * at run time and none can serve as a switch case label. app_name holds the same value as app_name
 * in the shared module's string table.
 */
package com.alvitec.android.campaign.ui;

public final class R$string {
    /**
     * @string/app_name
     */
    public static int app_name = 2131951725;
    /**
     * @string/campaign_card_days_remaining_1
     */
    public static int campaign_card_days_remaining_1 = 2131951909;
    /**
     * @string/campaign_card_days_remaining_2
     */
    public static int campaign_card_days_remaining_2 = 2131951910;
    /**
     * @string/campaign_card_donation_available_label
     */
    public static int campaign_card_donation_available_label = 2131951911;
    /**
     * @string/campaign_card_donation_collection_label
     */
    public static int campaign_card_donation_collection_label = 2131951912;
    /**
     * @string/campaign_card_recommendation_label
     */
    public static int campaign_card_recommendation_label = 2131951913;
    /**
     * @string/campaign_card_wakaf_collection_label
     */
    public static int campaign_card_wakaf_collection_label = 2131951914;
    /**
     * @string/zenlavio_card_is_verified
     */
    public static int zenlavio_card_is_verified = 2131952069;
}
