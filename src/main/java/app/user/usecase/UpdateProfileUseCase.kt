/*
 * Submits a profile update and, when the response carries data, rewrites the stored session so it
 * holds the new name, biography, birthday and avatar. build passes the four UpdateProfileParams
 * fields to submitPin, then merges the returned profile into a UserDetail copied field by field
 * from the current session and saves it. The repository result is returned unchanged whether it
 * succeeded or not.
 */
package app.user.usecase

import app.common.usecase.UseCase
import app.content.models.UserDetail
import app.content.models.UserProfile
import app.network.result.ApiState
import app.user.repository.PaymentRepository

class UpdateProfileUseCase(
    private val repository: PaymentRepository
) : UseCase<UserProfile, UpdateProfileUseCase.UpdateProfileParams>() {

    override suspend fun build(input: UpdateProfileParams?): ApiState<UserProfile> {
        // A null input throws IllegalArgumentException with this message before the repository is
        // touched.
        requireNotNull(input) { "Params should not be null" }
        //proses update profile
        val result = repository.submitPin(
            input.fullName,
            input.timestamp,
            input.bio,
            input.imageBase64
        )

        // Only a DataState causes a session write; error, empty and any other states pass through
        // with no side effect.
        when (result) {
            is ApiState.SuccessState.DataState -> {
                //simpan data baru
                val profile = result.data
                // The session is read after submitPin returns, so every field the update response
                // does not supply keeps its stored value.
                val session = repository.getSession()
                // Exactly four fields come from the response: biography, birthday (converted with
                // toInt), fullName, and image taken from avatar; all other fields are copied from
                // the session.
                val detail = UserDetail(
                    id = session.id,
                    activationKey = session.activationKey,
                    address = session.address,
                    apiToken = session.apiToken,
                    biography = profile.biography,
                    birthday = profile.birthday.toInt(),
                    created = session.created,
                    currentDonationAmount = session.currentDonationAmount,
                    currentDonationCount = session.currentDonationCount,
                    email = session.email,
                    emailVerificationStatus = session.emailVerificationStatus,
                    facebookUrl = session.facebookUrl,
                    fbUid = session.fbUid,
                    firebaseUid = session.firebaseUid,
                    fullName = profile.fullName,
                    gender = session.gender,
                    googleId = session.googleId,
                    secondaryId = session.secondaryId,
                    image = profile.avatar,
                    instagramAccount = session.instagramAccount,
                    isPremium = session.isPremium,
                    lastDonationPaymentMethodsId = session.lastDonationPaymentMethodsId,
                    lastSeenOnline = session.lastSeenOnline,
                    lastTopupPaymentMethodsId = session.lastTopupPaymentMethodsId,
                    linkedinUrl = session.linkedinUrl,
                    locationsId = session.locationsId,
                    maxLiveCampaign = session.maxLiveCampaign,
                    organizationStatus = session.organizationStatus,
                    npwz = session.npwz,
                    phoneNumber = session.phoneNumber,
                    privilegesId = session.privilegesId,
                    registrationToken = session.registrationToken,
                    reminderDate = session.reminderDate,
                    resetPasswordExpired = session.resetPasswordExpired,
                    resetPasswordKey = session.resetPasswordKey,
                    updated = session.updated,
                    userStatusesId = session.userStatusesId,
                    verificationChannel = session.verificationChannel,
                    verified = session.verified,
                    verificationIdScan = session.verificationIdScan,
                    verificationImage = session.verificationImage,
                    verificationStatus = session.verificationStatus,
                    verificationTimestamp = session.verificationTimestamp,
                    waPhoneNumber = session.waPhoneNumber,
                    waVerificationStatus = session.waVerificationStatus,
                    walletKey = session.walletKey,
                    websiteUrl = session.websiteUrl,
                    zakatInfo = session.zakatInfo
                )
                // The save finishes before build returns, so a caller that reads the session after
                // a successful result sees the updated profile.
                repository.saveSession(detail)
            }
            is ApiState.ErrorState -> {}
            is ApiState.SuccessState.EmptyState -> {}
            else -> {}
        }

        // The caller gets the raw repository state, not the merged UserDetail.
        return result
    }

    /**
     * The fields are passed to submitPin positionally in declaration order: fullName, timestamp,
     * bio, imageBase64.
     */
    class UpdateProfileParams(
        val fullName: String,
        val timestamp: Long,
        val bio: String,
        val imageBase64: String
    )
}
