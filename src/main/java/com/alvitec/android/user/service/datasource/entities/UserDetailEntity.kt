/*
 * Holds one user record parsed from JSON by Gson and turns it into the app's UserDetail model.
 * Each property takes the value of the JSON key named in its @SerializedName, so the Kotlin
 * property names can differ from the wire names. Every property is nullable, because Gson fills
 * fields by reflection and leaves any key that is missing or null in the JSON as null. toUser is
 * the only step after parsing: it copies each field into UserDetail and replaces each null with a
 * fixed default.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.content.models.UserDetail

@Keep
data class UserDetailEntity(
    @SerializedName("activation_key") val activationKey: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("api_token") val apiToken: String?,
    @SerializedName("biography") val biography: String?,
    @SerializedName("birthday") val birthday: Int?,
    @SerializedName("created") val created: Int?,
    @SerializedName("current_donation_amount") val currentDonationAmount: Int?,
    @SerializedName("current_donation_count") val currentDonationCount: Int?,
    @SerializedName("email") val email: String?,
    @SerializedName("email_verification_status") val emailVerificationStatus: Boolean?,
    @SerializedName("facebook_url") val facebookUrl: String?,
    @SerializedName("fb_uid") val fbUid: String?,
    @SerializedName("firebase_uid") val firebaseUid: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("google_id") val googleId: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("instagram_account") val instagramAccount: String?,
    @SerializedName("is_premium") val isPremium: Boolean?,
    @SerializedName("last_donation_payment_methods_id") val lastDonationPaymentMethodsId: Int?,
    @SerializedName("last_seen_online") val lastSeenOnline: Int?,
    @SerializedName("last_topup_payment_methods_id") val lastTopupPaymentMethodsId: Int?,
    @SerializedName("linkedin_url") val linkedinUrl: String?,
    @SerializedName("locations_id") val locationsId: Int?,
    @SerializedName("max_live_campaign") val maxLiveCampaign: Int?,
    @SerializedName("npwz") val npwz: String?,
    @SerializedName("organization_status") val organizationStatus: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("privileges_id") val privilegesId: Int?,
    @SerializedName("registration_token") val registrationToken: String?,
    @SerializedName("reminder_date") val reminderDate: Int?,
    @SerializedName("reset_password_expired") val resetPasswordExpired: Int?,
    @SerializedName("reset_password_key") val resetPasswordKey: String?,
    @SerializedName("secondary_id") val secondaryId: String?,
    @SerializedName("updated") val updated: Int?,
    @SerializedName("user_statuses_id") val userStatusesId: Int?,
    @SerializedName("verification_channel") val verificationChannel: String?,
    @SerializedName("verification_id_scan") val verificationIdScan: String?,
    @SerializedName("verification_image") val verificationImage: String?,
    @SerializedName("verification_status") val verificationStatus: String?,
    @SerializedName("verification_timestamp") val verificationTimestamp: Int?,
    @SerializedName("verified") val verified: Int?,
    @SerializedName("wa_phone_number") val waPhoneNumber: String?,
    @SerializedName("wa_verification_status") val waVerificationStatus: Boolean?,
    @SerializedName("wallet_key") val walletKey: String?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("zakat_info") val zakatInfo: Boolean?
) {
    // The companion is empty; it still gives the type a target for extension functions declared as
    // UserDetailEntity.Companion.name, which can be called on the class name.
    companion object

    // Builds a UserDetail with no nulls: a null String becomes "", a null Int becomes 0 and a null
    // Boolean becomes false. For example, JSON {"id": 5, "is_premium": null} gives id 5, isPremium
    // false, fullName "" and birthday 0. The defaults erase the difference between a missing value
    // and a real empty or zero one: an absent "verified" and "verified": 0 both give 0. The
    // numeric fields are Int, so Gson rejects a JSON number that has a fractional part or is
    // outside the Int range while parsing, before this method runs.
    fun toUser(): UserDetail {
        // Every argument is passed by name, so the order here does not have to follow the order of
        // the UserDetail constructor. Each one maps to the property of the same name. A field
        // added to the entity must also be added here if UserDetail is to receive it.
        return UserDetail(
            activationKey = activationKey.orEmpty(),
            address = address.orEmpty(),
            apiToken = apiToken.orEmpty(),
            biography = biography.orEmpty(),
            birthday = birthday ?: 0,
            created = created ?: 0,
            currentDonationAmount = currentDonationAmount ?: 0,
            currentDonationCount = currentDonationCount ?: 0,
            email = email.orEmpty(),
            emailVerificationStatus = emailVerificationStatus ?: false,
            facebookUrl = facebookUrl.orEmpty(),
            fbUid = fbUid.orEmpty(),
            firebaseUid = firebaseUid.orEmpty(),
            fullName = fullName.orEmpty(),
            gender = gender.orEmpty(),
            googleId = googleId.orEmpty(),
            id = id ?: 0,
            image = image.orEmpty(),
            instagramAccount = instagramAccount.orEmpty(),
            isPremium = isPremium ?: false,
            lastDonationPaymentMethodsId = lastDonationPaymentMethodsId ?: 0,
            lastSeenOnline = lastSeenOnline ?: 0,
            lastTopupPaymentMethodsId = lastTopupPaymentMethodsId ?: 0,
            linkedinUrl = linkedinUrl.orEmpty(),
            locationsId = locationsId ?: 0,
            maxLiveCampaign = maxLiveCampaign ?: 0,
            npwz = npwz.orEmpty(),
            organizationStatus = organizationStatus.orEmpty(),
            phoneNumber = phoneNumber.orEmpty(),
            privilegesId = privilegesId ?: 0,
            registrationToken = registrationToken.orEmpty(),
            reminderDate = reminderDate ?: 0,
            resetPasswordExpired = resetPasswordExpired ?: 0,
            resetPasswordKey = resetPasswordKey.orEmpty(),
            secondaryId = secondaryId.orEmpty(),
            updated = updated ?: 0,
            userStatusesId = userStatusesId ?: 0,
            verificationChannel = verificationChannel.orEmpty(),
            verificationIdScan = verificationIdScan.orEmpty(),
            verificationImage = verificationImage.orEmpty(),
            verificationStatus = verificationStatus.orEmpty(),
            verificationTimestamp = verificationTimestamp ?: 0,
            verified = verified ?: 0,
            waPhoneNumber = waPhoneNumber.orEmpty(),
            waVerificationStatus = waVerificationStatus ?: false,
            walletKey = walletKey.orEmpty(),
            websiteUrl = websiteUrl.orEmpty(),
            zakatInfo = zakatInfo ?: false
        )
    }
}
