/*
 * Supplies each settings label and title by looking up a string resource through the injected
 * StringResources provider. Every property is a getter, so the text is fetched from the provider
 * on each read rather than stored. Keys come from two R classes: the imported one for the
 * change-account texts and the blocked-user label, and a fully qualified one for the rest.
 */
package settings.items

import app.common.resource.StringResources
import com.alvitec.android.account.api.R

class SettingsStrings(private val resourceProvider: StringResources) : SettingsResources {
  /**
   * These eight change-account texts use the imported R; Google, Facebook, email and phone each
   * have a title and a description.
   */
  override val changeGoogleTitle: String
    get() = resourceProvider.getString(R.string.settings_change_google_title)
  override val changeEmailDesc: String
    get() = resourceProvider.getString(R.string.settings_change_email_desc)
  override val changeFbDesc: String
    get() = resourceProvider.getString(R.string.settings_change_fb_desc)
  /**
   * Both phone texts read keys with the phone_number suffix rather than plain phone.
   */
  override val changePhoneDesc: String
    get() = resourceProvider.getString(R.string.settings_change_phone_number_desc)
  override val changeFbTitle: String
    get() = resourceProvider.getString(R.string.settings_change_fb_title)
  override val changeGoogleDesc: String
    get() = resourceProvider.getString(R.string.settings_change_google_desc)
  override val changePhoneTitle: String
    get() = resourceProvider.getString(R.string.settings_change_phone_number_title)
  override val changeEmailTitle: String
    get() = resourceProvider.getString(R.string.settings_change_email_title)
  /**
   * The blocked user label and title read the mimezo keys, and they come from different R
   * classes.
   */
  override val blockedUserLabel: String
    get() = resourceProvider.getString(R.string.settings_mimezo_blocked_user_label)
  /**
   * From here each getter names the other R class in full, because the simple name R already
   * refers to the imported one.
   */
  override val donateAsAnonymousLabel: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_donate_as_anonymous_label)
  /**
   * The five login-provider labels share the settings_login_provider_ key prefix.
   */
  override val whatsappLoginLabel: String
    get() =
      resourceProvider.getString(com.alvitec.android.account.R.string.settings_login_provider_whatsapp_label)

  override val appleLoginLabel: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_login_provider_apple_label)
  override val donationSectionTitle: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_donation_section_title)
  override val googleLoginLabel: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_login_provider_google_label)
  override val facebookLoginLabel: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_login_provider_facebook_label)
  override val deleteAccountLabel: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_delete_account_label)
  override val blockedUserTitle: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_mimezo_blocked_user_title)
  override val emailLoginLabel: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_login_provider_email_label)
  override val accountSectionTitle: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.settings_account_section_title)
  /**
   * This key uses the setting_ prefix, not settings_.
   */
  override val displayTitle: String
    get() = resourceProvider.getString(com.alvitec.android.account.R.string.setting_display)
}
