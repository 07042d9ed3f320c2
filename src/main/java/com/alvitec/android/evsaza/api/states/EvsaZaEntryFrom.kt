package com.alvitec.android.evsaza.api.states

/**
 * Where the user came from into an auto-donation screen; it travels in intents as a Serializable
 * extra, and analytics sends it as the source name (toSourceName).
 */
enum class EvsaZaEntryFrom {
    ACCOUNT,
    DEEPLINK,
    MY_AUTO_DONATION,
    MY_DONATION,
    ACTIVATE_SUCCESS,
    DONATION_PRODUCT_BUTTON,
    DONATION_SUCCESS,
    KILAS_BAIK_2022,
    THANK_YOU_NOTE,
    NON_THANK_YOU_NOTE
}
