package settings.items

/**
 * The texts of the settings screen: section titles and the labels of the login methods and rows.
 */
interface SettingsResources {
    val changeGoogleTitle: String
    val changeEmailDesc: String
    val changeFbDesc: String
    val changePhoneDesc: String
    val changeFbTitle: String
    val changeGoogleDesc: String
    val changePhoneTitle: String
    val changeEmailTitle: String
    val blockedUserLabel: String
    val donateAsAnonymousLabel: String
    val whatsappLoginLabel: String
    val appleLoginLabel: String
    val donationSectionTitle: String
    val googleLoginLabel: String
    val facebookLoginLabel: String
    val deleteAccountLabel: String
    val blockedUserTitle: String
    val emailLoginLabel: String
    val accountSectionTitle: String
    val displayTitle: String
}
