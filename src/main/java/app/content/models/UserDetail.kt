/*
 * Holds a user's whole profile as one flat, immutable record: identity, contact and social links,
 * donation and wallet figures, verification and password-reset fields, and tokens. Nothing here is
 * computed. The companion's empty() builds an instance with every field at a default value.
 */
package app.content.models

data class UserDetail(
    val activationKey: String,
    val address: String,
    val apiToken: String,
    val biography: String,
    val birthday: Int,
    val created: Int,
    val currentDonationAmount: Int,
    val currentDonationCount: Int,
    val email: String,
    val emailVerificationStatus: Boolean,
    val facebookUrl: String,
    val fbUid: String,
    val firebaseUid: String,
    val fullName: String,
    val gender: String,
    val googleId: String,
    val id: Int,
    val image: String,
    val instagramAccount: String,
    val isPremium: Boolean,
    val lastDonationPaymentMethodsId: Int,
    val lastSeenOnline: Int,
    val lastTopupPaymentMethodsId: Int,
    val linkedinUrl: String,
    val locationsId: Int,
    val maxLiveCampaign: Int,
    val npwz: String,
    val organizationStatus: String,
    val phoneNumber: String,
    val privilegesId: Int,
    val registrationToken: String,
    val reminderDate: Int,
    val resetPasswordExpired: Int,
    val resetPasswordKey: String,
    val secondaryId: String,
    val updated: Int,
    val userStatusesId: Int,
    val verificationChannel: String,
    val verificationIdScan: String,
    val verificationImage: String,
    val verificationStatus: String,
    val verificationTimestamp: Int,
    val verified: Int,
    val waPhoneNumber: String,
    val waVerificationStatus: Boolean,
    val walletKey: String,
    val websiteUrl: String,
    val zakatInfo: Boolean
) {
    companion object {
        /**
         * Arguments are positional and follow the constructor order of all 48 fields, so adding,
         * removing or reordering a field means editing this list too; strings get empty text,
         * numbers 0 and booleans false.
         */
        fun empty() = UserDetail("", "", "", "", 0, 0, 0, 0, "", false, "", "", "", "", "", "", 0, "", "", false, 0, 0, 0, "", 0, 0, "", "", "", 0, "", 0, 0, "", "", 0, 0, "", "", "", "", 0, 0, "", false, "", "", false)
    }
}
