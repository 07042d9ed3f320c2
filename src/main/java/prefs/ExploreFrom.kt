package prefs

/** The screen that opened explore, search or sharing; passed in intents as a Serializable extra. */
enum class ExploreFrom {
    DONATION_HISTORY,
    FROM_BEST_CAMPAIGN,
    FROM_DEEPLINK,
    FROM_LOVELIST,
    FROM_ONBOARDING,
    FROM_PAYMENT_SUCCESS_ACTIVITY,
    FROM_PAYMENT_SUMMARY,
    FROM_STORY_OBJECTIVE,
    FROM_USER_DONATION,
    FROM_USER_DONATION_PROFILE,
    FROM_USER_DONATION_SEARCH,
    HOME_CAMPAIGN_CATEGORY,
    PAYMENT_SUMMARY,
    SEARCH,
}
