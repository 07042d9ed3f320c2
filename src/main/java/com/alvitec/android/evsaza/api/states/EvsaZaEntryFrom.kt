package com.alvitec.android.evsaza.api.states

/**
 * Where the user came from into an auto-donation screen; it travels in intents as a Serializable
 * extra.
 */
enum class EvsaZaEntryFrom {
    ACCOUNT,
    DEEPLINK,
    MY_AUTO_DONATION
}
