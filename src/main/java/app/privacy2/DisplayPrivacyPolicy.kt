package app.privacy2

/** The privacy-policy text that the terms screen shows. */
data class DisplayPrivacyPolicy(val content: String)
