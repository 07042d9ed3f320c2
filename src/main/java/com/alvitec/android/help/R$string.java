/*
 * Maps string resource names to Android resource ids for this package. Code passes these ints to
 * resource lookups such as getString instead of treating them as numbers. Every field is public
 * static and not final, so none is a constant expression. That means none can be a switch case
 * label or an annotation argument, and each read fetches the field's current value.
 */
package com.alvitec.android.help;

public final class R$string {
    /**
     * The account_help entries rise by exactly one per line in the listed order, from 2131951653
     * through 2131951703. That gives 51 distinct ids.
     */
    public static int account_help = 2131951653;
    public static int account_help_add_photo = 2131951654;
    public static int account_help_article = 2131951655;
    public static int account_help_article_topic = 2131951656;
    public static int account_help_attach_evidence = 2131951657;
    public static int account_help_back = 2131951658;
    public static int account_help_chat = 2131951659;
    public static int account_help_chat_description = 2131951660;
    public static int account_help_chat_start = 2131951661;
    public static int account_help_choose_gallery = 2131951662;
    public static int account_help_choose_topic_or_question = 2131951663;
    public static int account_help_contact_us = 2131951664;
    public static int account_help_contact_us_via_email = 2131951665;
    public static int account_help_create_new = 2131951666;
    public static int account_help_donation = 2131951667;
    public static int account_help_donation_problem = 2131951668;
    public static int account_help_email = 2131951669;
    public static int account_help_email_cannot_be_empty = 2131951670;
    public static int account_help_email_description = 2131951671;
    public static int account_help_email_not_valid = 2131951672;
    public static int account_help_faq = 2131951673;
    public static int account_help_faq_description = 2131951674;
    /**
     * Each _v2 name is a separate field with its own id, not an alias. For example,
     * account_help_faq_v2 holds 2131951676 while account_help_faq holds 2131951673.
     */
    public static int account_help_faq_description_v2 = 2131951675;
    public static int account_help_faq_v2 = 2131951676;
    public static int account_help_have_another_question = 2131951677;
    public static int account_help_have_question_about_donation_or_campaign = 2131951678;
    public static int account_help_if_you_have_another_question = 2131951679;
    public static int account_help_intent_title = 2131951680;
    public static int account_help_alvitec_address = 2131951681;
    public static int account_help_alvitec_foundation = 2131951682;
    public static int account_help_alvitec_foundation_v2 = 2131951683;
    public static int account_help_alvitec_support_email_address = 2131951684;
    public static int account_help_alvitec_support_email_address_action = 2131951685;
    public static int account_help_alvitec_support_phone = 2131951686;
    public static int account_help_alvitec_support_phone_call = 2131951687;
    public static int account_help_phone_number = 2131951688;
    public static int account_help_phone_number_cannot_be_empty = 2131951689;
    public static int account_help_problem_hint = 2131951690;
    public static int account_help_question_detail = 2131951691;
    public static int account_help_question_minimum_30_characters = 2131951692;
    public static int account_help_question_or_advice = 2131951693;
    public static int account_help_send = 2131951694;
    public static int account_help_take_picture = 2131951695;
    public static int account_help_title_description_header = 2131951696;
    public static int account_help_title_header = 2131951697;
    public static int account_help_top_up_wallet_problem = 2131951698;
    public static int account_help_topic_hint = 2131951699;
    public static int account_help_we_ready_to_help_you = 2131951700;
    public static int account_help_we_received_your_message = 2131951701;
    public static int account_help_we_will_reply_your_message_soon = 2131951702;
    public static int account_help_zendesk_link = 2131951703;
    /**
     * These two fields lie outside the consecutive account_help run. Their larger ids are adjacent
     * neither to that run nor to each other.
     */
    public static int character_counter = 2131952084;
    public static int default_user_full_name = 2131952242;
}
