/*
 * Describes the user record returned by the API and turns it into the domain User. Gson fills the
 * constructor properties by matching the JSON keys given in each SerializedName annotation, so the
 * Kotlin names can differ from the snake_case keys on the wire. Every property is nullable because
 * Gson builds the object by reflection and leaves a property null when its key is absent or set to
 * JSON null. Callers are then expected to go through toUser(), which is the only place nulls are
 * swapped for plain defaults.
 */
package com.alvitec.android.user.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.User

/**
 * Keep stops R8 or ProGuard from renaming or stripping this class and its fields during shrinking,
 * which Gson's reflection-based mapping depends on. To add a field, declare it here with its exact
 * JSON key in SerializedName, make it nullable like the rest, and give it a fallback in toUser()
 * below.
 */
@Keep
data class UserDetailEntity(
        @SerializedName("activation_key")
        val activationKey: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("api_token")
        val apiToken: String?,
        @SerializedName("biography")
        val biography: String?,
        @SerializedName("birthday")
        val birthday: Int?,
        @SerializedName("created")
        val created: Int?,
        @SerializedName("current_donation_amount")
        val currentDonationAmount: Int?,
        @SerializedName("current_donation_count")
        val currentDonationCount: Int?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("email_verification_status")
        val emailVerificationStatus: Boolean?,
        @SerializedName("facebook_url")
        val facebookUrl: String?,
        @SerializedName("fb_uid")
        val fbUid: String?,
        @SerializedName("firebase_uid")
        val firebaseUid: String?,
        @SerializedName("full_name")
        val fullName: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("google_id")
        val googleId: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("instagram_account")
        val instagramAccount: String?,
        @SerializedName("is_premium")
        val isPremium: Boolean?,
        @SerializedName("last_donation_payment_methods_id")
        val lastDonationPaymentMethodsId: Int?,
        @SerializedName("last_seen_online")
        val lastSeenOnline: Int?,
        @SerializedName("last_topup_payment_methods_id")
        val lastTopupPaymentMethodsId: Int?,
        @SerializedName("linkedin_url")
        val linkedinUrl: String?,
        @SerializedName("locations_id")
        val locationsId: Int?,
        @SerializedName("max_live_campaign")
        val maxLiveCampaign: Int?,
        @SerializedName("npwz")
        val npwz: String?,
        @SerializedName("organization_status")
        val organizationStatus: String?,
        @SerializedName("phone_number")
        val phoneNumber: String?,
        @SerializedName("privileges_id")
        val privilegesId: Int?,
        @SerializedName("registration_token")
        val registrationToken: String?,
        @SerializedName("reminder_date")
        val reminderDate: Int?,
        @SerializedName("reset_password_expired")
        val resetPasswordExpired: Int?,
        @SerializedName("reset_password_key")
        val resetPasswordKey: String?,
        @SerializedName("secondary_id")
        val secondaryId: String?,
        @SerializedName("updated")
        val updated: Int?,
        @SerializedName("user_statuses_id")
        val userStatusesId: Int?,
        @SerializedName("verification_channel")
        val verificationChannel: String?,
        @SerializedName("verification_id_scan")
        val verificationIdScan: String?,
        @SerializedName("verification_image")
        val verificationImage: String?,
        @SerializedName("verification_status")
        val verificationStatus: String?,
        @SerializedName("verification_timestamp")
        val verificationTimestamp: Int?,
        @SerializedName("verified")
        val verified: Int?,
        @SerializedName("wa_phone_number")
        val waPhoneNumber: String?,
        @SerializedName("wa_verification_status")
        val waVerificationStatus: Boolean?,
        @SerializedName("wallet_key")
        val walletKey: String?,
        @SerializedName("website_url")
        val websiteUrl: String?,
        @SerializedName("zakat_info")
        val zakatInfo: Boolean?
) {
    // Maps the nullable API response into the domain user, defaulting missing values
    fun toUser(): User {
        // Each nullable field is collapsed with the elvis operator to a type default: strings
        // become "", numbers become 0, and booleans become false. For example, a response with no
        // "is_premium" key and "birthday": null yields isPremium = false and birthday = 0. After
        // this step the domain model cannot tell a missing value from a real empty string, zero or
        // false, so code reading User should not treat those defaults as data the server actually
        // sent. Named arguments tie each value to its User parameter by name, so reordering either
        // constructor does not silently swap fields of the same type.
        return User(
                activationKey = activationKey ?: "",
                address = address?: "",
                apiToken = apiToken?: "",
                biography = biography?: "",
                birthday = birthday?: 0,
                created = created?: 0,
                currentDonationAmount = currentDonationAmount?: 0,
                currentDonationCount = currentDonationCount?: 0,
                email = email?: "",
                emailVerificationStatus = emailVerificationStatus?: false,
                facebookUrl = facebookUrl?: "",
                fbUid = fbUid?: "",
                firebaseUid = firebaseUid?: "",
                fullName = fullName?: "",
                gender = gender?: "",
                googleId = googleId?: "",
                id = id?: 0,
                image = image?: "",
                instagramAccount = instagramAccount?: "",
                isPremium = isPremium?: false,
                lastDonationPaymentMethodsId = lastDonationPaymentMethodsId?: 0,
                lastSeenOnline = lastSeenOnline?: 0,
                lastTopupPaymentMethodsId = lastTopupPaymentMethodsId?: 0,
                linkedinUrl = linkedinUrl?: "",
                locationsId = locationsId?: 0,
                maxLiveCampaign = maxLiveCampaign?: 0,
                npwz = npwz?: "",
                organizationStatus = organizationStatus?: "",
                phoneNumber = phoneNumber?: "",
                privilegesId = privilegesId?: 0,
                registrationToken = registrationToken?: "",
                reminderDate = reminderDate?: 0,
                resetPasswordExpired = resetPasswordExpired?: 0,
                resetPasswordKey = resetPasswordKey?: "",
                secondaryId = secondaryId?: "",
                updated = updated?: 0,
                userStatusesId = userStatusesId?: 0,
                verificationChannel = verificationChannel?: "",
                verificationIdScan = verificationIdScan?: "",
                verificationImage = verificationImage?: "",
                verificationStatus = verificationStatus?: "",
                verificationTimestamp = verificationTimestamp?: 0,
                verified = verified?: 0,
                waPhoneNumber = waPhoneNumber?: "",
                waVerificationStatus = waVerificationStatus?: false,
                walletKey = walletKey?: "",
                websiteUrl = websiteUrl?: "",
                zakatInfo = zakatInfo?: false
        )

    }

    // Declares an empty companion so that UserDetailEntity.Companion exists as a receiver for
    // extension functions or factories defined elsewhere. It holds no members of its own here.
    companion object

}
