/*
 * Bridges a local user cache and two remote sources, turning their results into ApiState values
 * for callers. Most getters and setters delegate straight to cacheDataSource, so all persistent
 * state lives there. Remote calls map NetworkResult or ApiResult branches to data, empty or error
 * states. fetchRemoteSettings reads the cache first and only calls the network and saves the reply
 * when the cached reminder has no frequency. submitPin sends a profile update through
 * sharedRemoteDataSource and builds a UserProfile from the reply.
 */
package app.user.repository

import api.ApiResult
import app.auth.entity.PutUserRequest
import app.content.models.AuthMethod
import app.content.models.Reminder
import app.content.models.SelectedPaymentMethod
import app.content.models.UserDetail
import app.content.models.UserProfile
import app.device.UserLocalDataSource
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import api.UserRepository
import auth.remote.SharedRemoteDataSource
import com.alvitec.android.user.service.datasource.entities.UserDetailEntity
import com.alvitec.android.user.service.domain.model.ActivatedEmailPhoneNumber
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.commonmodel.PaymentMethodType

/**
 * Holds no state of its own beyond the three data sources passed in.
 */
class UserRepositoryImpl(
    private val cacheDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRepository,
    private val sharedRemoteDataSource: SharedRemoteDataSource
) : PaymentRepository {

    /**
     * Returns the cached userId, the same value that setLastSyncTime writes through setUserId.
     */
    override fun getLastSyncTime(): Long = cacheDataSource.userId
    override fun getPreferences(): AuthMethod
        = cacheDataSource.userSettings.toUserSettings()
    /**
     * Reads pointWallet, while getConfig reads wallet; both map to SelectedPaymentMethod.
     */
    override fun getSettings(): SelectedPaymentMethod
        = cacheDataSource.pointWallet.toPaymentMethod()
    override fun getConfig(): SelectedPaymentMethod
        = cacheDataSource.wallet.toPaymentMethod()

    override fun getSession(): UserDetail
        = cacheDataSource.userDetail.toUser()

    override suspend fun loadSessionRemote(): ApiState<UserDetail> {
        // Only the first element of a WithData list is mapped, and first() throws
        // NoSuchElementException if that list is empty.
        return when (val networkResult = remoteDataSource.getUserDetail()) {
            is NetworkResult.Success.WithData ->
                ApiState.SuccessState.DataState(networkResult.value.first().toUser())
            is NetworkResult.Success.EmptyData -> networkResult.toEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }
    /**
     * Arguments are positional, so their order must match the UserDetailEntity constructor, and
     * any field added to UserDetail has to be added here too.
     */
    override fun saveSession(user: UserDetail) = cacheDataSource.saveUserDetail(
        UserDetailEntity(
            user.activationKey, user.address, user.apiToken, user.biography, user.birthday,
            user.created, user.currentDonationAmount, user.currentDonationCount, user.email,
            user.emailVerificationStatus, user.facebookUrl, user.fbUid, user.firebaseUid,
            user.fullName, user.gender, user.googleId, user.id, user.image, user.instagramAccount,
            user.isPremium, user.lastDonationPaymentMethodsId, user.lastSeenOnline,
            user.lastTopupPaymentMethodsId, user.linkedinUrl, user.locationsId, user.maxLiveCampaign,
            user.npwz, user.organizationStatus, user.phoneNumber, user.privilegesId,
            user.registrationToken, user.reminderDate, user.resetPasswordExpired,
            user.resetPasswordKey, user.secondaryId, user.updated, user.userStatusesId,
            user.verificationChannel, user.verificationIdScan, user.verificationImage,
            user.verificationStatus, user.verificationTimestamp, user.verified, user.waPhoneNumber,
            user.waVerificationStatus, user.walletKey, user.websiteUrl, user.zakatInfo)
    )

    /**
     * Any non-error result, including EmptyData, clears the cache and reports success, while an
     * error keeps the cache untouched.
     */
    override suspend fun refresh() : ApiState<Unit> = when (val networkResult = remoteDataSource.removeReminder()){
        is ErrorNetworkResult -> networkResult.toErrorState()
        else -> {
            cacheDataSource.clearCache()
            ApiState.SuccessState.DataState(Unit)
        }
    }

    /**
     * The pin goes to checkActivatedEmailPhoneNumber, and the first element of a WithData reply is
     * mapped the same way as in loadSessionRemote.
     */
    override suspend fun activateEmailOrPhone(pin: String) : ApiState<ActivatedEmailPhoneNumber> =
        when (val networkResult = remoteDataSource.checkActivatedEmailPhoneNumber(pin)) {
            is NetworkResult.Success.WithData ->
                ApiState.SuccessState.DataState(networkResult.value.first().toActivatedEmailPhoneNumber())
            is NetworkResult.Success.EmptyData -> networkResult.toEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }

    override suspend fun fetchRemoteSettings(): ApiState<Reminder> {
        // A cached reminder with a frequency is returned without a network call
        val reminder = cacheDataSource.reminder.toReminder()
        return when {
            // A reminder with a non-empty frequency, such as one saved by an earlier call, is
            // returned without any network call.
            reminder.frequency.isNotEmpty() -> ApiState.SuccessState.DataState(reminder, "")
            else -> when (val networkResult = remoteDataSource.getReminder()) {
                is NetworkResult.Success.WithData -> {
                    val userReminder = networkResult.value.first()
                    // Saving frequency, day and time makes the next call take the cached branch
                    // above, provided the saved frequency is not empty.
                    cacheDataSource.saveProfile(
                        userReminder.frequency,
                        userReminder.day,
                        userReminder.time
                    )
                    ApiState.SuccessState.DataState(userReminder.toReminder())
                }
                is NetworkResult.Success.EmptyData -> networkResult.toEmptyState()
                is ErrorNetworkResult -> networkResult.toErrorState()
            }
        }
    }

    override fun setLastSyncTime(value: Long) = cacheDataSource.setUserId(value)

    override fun updateStatus(status: Boolean?, paymentMethod: AuthMethod.AuthProvider?) {
        // A null provider passes null to updateFlag instead of a name.
        cacheDataSource.updateFlag(status, paymentMethod?.name)
    }

    override fun savePaymentMethod(
        type: PaymentMethodType,
        id: String,
        name: String,
        image: String
    ) = cacheDataSource.savePaymentMethod(type, id, name, image)

    /**
     * Delegates to saveDefaultPaymentMethod with the same four arguments.
     */
    override fun removePaymentMethod(
        type: PaymentMethodType,
        id: String,
        name: String,
        image: String
    ) = cacheDataSource.saveDefaultPaymentMethod(type, id, name, image)

    override fun reset() {
        cacheDataSource.clearSettings()
    }

    /**
     * Wraps the result of cacheDataSource.hasPin() in a data state.
     */
    override fun getLoadingState(): ApiState.SuccessState.DataState<Boolean>
        = ApiState.SuccessState.DataState(cacheDataSource.hasPin(), "")
    /**
     * Calls cacheDataSource.reset() and wraps whatever it returns.
     */
    override fun getErrorState(): ApiState.SuccessState.DataState<Unit>
        = ApiState.SuccessState.DataState(cacheDataSource.reset())

    override fun clearCache() {
        cacheDataSource.clearUserData()
    }

    /**
     * Passes the nullable isVerified flag through unchanged.
     */
    override fun isEnabled(): Boolean? = cacheDataSource.isVerified

    override fun markComplete() {
        cacheDataSource.sync()
    }

    override suspend fun submitPin(
        fullName: String,
        birthdate: Long,
        biography: String,
        image: String
    ): ApiState<UserProfile> {

        // toInt() keeps only the low 32 bits, so a birthdate above Int.MAX_VALUE wraps: 3000000000
        // becomes -1294967296.
        val request = PutUserRequest(
            fullName = fullName,
            birthdate = birthdate.toInt(),
            biography = biography,
            image = image
        )


        return when (val submit = sharedRemoteDataSource.updateUser(request)) {

            is ApiResult.SuccessResponse -> {
                val user = submit.body

                // Null fields in the reply become empty strings, and a null birthday becomes 0, so
                // the resulting UserProfile has no nulls.
                ApiState.SuccessState.DataState(
                    UserProfile(
                        id = user.id.orEmpty(),
                        fullName = user.fullName.orEmpty(),
                        email = user.email.orEmpty(),
                        avatar = user.image.orEmpty(),
                        biography = user.biography.orEmpty(),
                        status = user.status.orEmpty(),
                        birthday = user.birthday ?: 0
                    ),
                    ""
                )
            }

            is ApiResult.ErrorResponse -> {
                val error = submit.errorBody
                // A non-numeric or missing error code becomes statusCode 0, so "404" gives 404 but
                // "E1" gives 0.
                ApiState.ErrorState(
                    errorMessage = error?.message.orEmpty(),
                    statusCode = error?.code?.toIntOrNull() ?: 0,
                    httpCode = submit.httpCode,
                    requestId = ""
                )
            }

            is ApiResult.ExceptionResponse -> {
                // An exception carries no HTTP reply, so this branch sets a fixed message and
                // status code and leaves httpCode at the constructor's default.
                ApiState.ErrorState(
                    errorMessage = "Terjadi kesalahan, coba beberapa saat lagi ya.",
                    statusCode = 1003,
                    requestId = ""
                )
            }
        }
    }
}
