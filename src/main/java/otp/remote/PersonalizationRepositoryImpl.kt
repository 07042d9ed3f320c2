/*
 * Turns ApiService responses into ApiState values and a few app-side result types, and passes some
 * local actions through an ActionListener. Each suspending call makes one remote request and
 * branches on the NetworkResult subtype. Empty successes and errors are converted by toEmptyState
 * or toErrorState. A success with data takes the last element of the returned list, casts it to
 * the expected entity and maps it. Several write calls ignore the payload and report only true on
 * any success, and the two reminder calls also notify the listener before mapping.
 */
package otp.remote

import app.listener.ActionListener
import com.alvitec.android.personalization.service.data.entity.FinishOnboardingEntity
import com.alvitec.android.personalization.service.data.entity.ZakatAmountEntity
import com.alvitec.android.personalization.service.data.entity.ZakatSettingV2Entity
import com.alvitec.android.user.service.datasource.entities.ReminderEntity
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import app.common.FlagHolder
import app.common.ObjectMarker
import app.common.SessionState
import app.common.SingletonOne
import app.common.SingletonTwo
import app.common.ZakatAmount
import app.common.ZakatSetting
import app.content.models.Reminder
import app.api.ApiService
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState

/**
 * Pairs ApiService for network calls with ActionListener for local side effects, and keeps no
 * state of its own between calls.
 */
class PersonalizationRepositoryImpl(
    private val remoteDataSource: ApiService,
    private val cacheDataSource: ActionListener,
) : OtpRemoteDataSource {
    /**
     * Only delegates to the listener's onDismissRequest; no request is made.
     */
    override fun markPlanCompleted() = cacheDataSource.onDismissRequest()

    override suspend fun fetchFinishOnboarding(): ApiState<FlagHolder> {
        // The when is exhaustive over the three NetworkResult outcomes, so no else branch is
        // needed.
        return when (val response = remoteDataSource.fetchConfig()) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is ErrorNetworkResult -> response.toErrorState()
            is NetworkResult.Success.WithData -> {
                // Only the last list element is mapped and earlier ones are ignored. An empty list
                // makes last() throw NoSuchElementException, and a different element type makes
                // the cast throw ClassCastException.
                ApiState.SuccessState.DataState((response.value.last() as FinishOnboardingEntity).toFinishOnboarding())
            }
        }
    }

    /**
     * Returns the listener's value unchanged, including null.
     */
    override fun isPlanCompleted(): Boolean? {
        return cacheDataSource.isEnabled()
    }

    override suspend fun fetchZakatSetting(): ApiState<ZakatSetting> {
        return when (val response = remoteDataSource.fetchItem()) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is ErrorNetworkResult -> response.toErrorState()
            is NetworkResult.Success.WithData -> {
                // Uses the same last-element-and-cast step as the other data-bearing branches, so
                // the same exceptions apply.
                val form = response.value.last() as ZakatSettingV2Entity
                // Each missing field gets a default: false for flags, 0 for amounts, date and
                // income figures, an empty string for text, and 1 for month. For example, a
                // response with no frequencyOption yields date 0, period "", time "" and month 1.
                // The trailing "" fills DataState's second argument.
                ApiState.SuccessState.DataState(
                    ZakatSetting(
                        form.nisab ?: false,
                        form.zakat ?: false,
                        form.zakatAmount ?: 0,
                        form.fixedZakatAmount ?: 0,
                        form.assets?.imagePng ?: "",
                        form.assets?.imageSvg ?: "",
                        form.frequencyOption?.date ?: 0,
                        form.frequencyOption?.period ?: "",
                        form.frequencyOption?.time ?: "",
                        form.frequencyOption?.month ?: 1,
                        form.personalIncome?.debt ?: 0,
                        form.personalIncome?.income ?: 0,
                        form.personalIncome?.otherIncome ?: 0,
                    ),
                    "",
                )
            }
        }
    }

    /**
     * Calls onRefresh synchronously and then always reports success with Unit; this method has no
     * failure path.
     */
    override fun markPersonalizationComplete(): ApiState.SuccessState.DataState<Unit> {
        cacheDataSource.onRefresh()
        return ApiState.SuccessState.DataState(Unit)
    }

    override suspend fun calculateProfessionZakat(
        amount: Long,
        nisab: Long,
        currency: Long,
    ): ApiState<ZakatAmount> {
        // The three arguments are forwarded to fetchRange in the same order.
        return when (val response = remoteDataSource.fetchRange(amount, nisab, currency)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is ErrorNetworkResult -> response.toErrorState()
            is NetworkResult.Success.WithData -> {
                // A null zakatAmount becomes 0, while moreThanNisab is passed through as received.
                val lastItem = response.value.last() as ZakatAmountEntity
                ApiState.SuccessState.DataState(
                    ZakatAmount(
                        lastItem.zakatAmount ?: 0,
                        lastItem.moreThanNisab,
                    ),
                    "",
                )
            }
        }
    }

    override suspend fun switchOtpChannel(
        hash: List<Int>,
        order: String,
        expired: String,
    ): ApiState<Boolean> {
        // Both empty and data-bearing successes map to true, and any payload is discarded.
        return when (val response = remoteDataSource.sendBatch(hash, order, expired)) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(true, "")
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    override suspend fun submitFavoriteCategories(list: List<Int>): ObjectMarker {
        // Returns marker singletons instead of ApiState: SingletonTwo on success and SingletonOne
        // on error. The error details are dropped.
        return when (remoteDataSource.submitList(list)) {
            is NetworkResult.Success -> SingletonTwo.INSTANCE
            is ErrorNetworkResult -> SingletonOne.INSTANCE
        }
    }

    override suspend fun updateReminder(
        type: String,
        number: String,
        expired: String,
        currency: String,
    ): ApiState<Reminder> {
        return when (val response = remoteDataSource.submitPayment(type, number, expired, currency)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is ErrorNetworkResult -> response.toErrorState()
            is NetworkResult.Success.WithData -> {
                // The listener is called only after a data-bearing success and before the cast, so
                // it has already run if the cast fails. It receives type, number and expired, but
                // not currency.
                cacheDataSource.showMessage(type, number, expired)
                ApiState.SuccessState.DataState((response.value.last() as ReminderEntity).toReminder())
            }
        }
    }

    override suspend fun setZakatEnabled(isEnabled: Boolean): ApiState<Boolean> {
        return when (val response = remoteDataSource.updateSetting(isEnabled)) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(true, "")
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Sends the list to deleteItems and reduces any success to true.
     */
    override suspend fun saveFavoriteCategories(list: List<Int>): ApiState<Boolean> {
        return when (val response = remoteDataSource.deleteItems(list)) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(true, "")
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    override suspend fun cancelZakat(
        digit: String,
        limit: Int,
        offset: Int,
        term: String,
    ): ApiState<Boolean> {
        // The four arguments go to fetchPage unchanged, and the result is reduced to true or an
        // error state.
        return when (val response = remoteDataSource.fetchPage(digit, limit, offset, term)) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(true, "")
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    override suspend fun updateNotificationFlag(data: Boolean): ApiState<Boolean> {
        // Forwards the flag to submitForm; only success or error matters, not the response body.
        return when (val response = remoteDataSource.submitForm(data)) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(true, "")
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    override suspend fun saveZakatSetting(
        localIds: Long,
        setEnabled: Boolean,
        otpId: Long,
        isLocalCurrency: Long,
        userId: Long,
        timestamp: String,
        lastUpdatedDate: Int?,
        sessionToken: Int?,
        incomeText: String?,
    ): SessionState {
        // A success of either kind maps to SessionState.ExpiredState, and an error maps to
        // ActiveState. The nullable arguments are forwarded without defaults.
        return when (
            val response = remoteDataSource.submitOrder(
                localIds,
                setEnabled,
                otpId,
                isLocalCurrency,
                userId,
                timestamp,
                lastUpdatedDate,
                sessionToken,
                incomeText,
            )
        ) {
            is NetworkResult.Success -> SessionState.ExpiredState.INSTANCE
            is ErrorNetworkResult -> SessionState.ActiveState.INSTANCE
        }
    }

    override suspend fun createReminder(
        type: String,
        isInError: String,
        retryCode: String,
        hash: String,
    ): ApiState<Reminder> {
        return when (val response = remoteDataSource.submitReport(type, isInError, retryCode, hash)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is ErrorNetworkResult -> response.toErrorState()
            is NetworkResult.Success.WithData -> {
                // Forwards type, isInError and retryCode to showMessage; hash reaches only the
                // remote call. As in updateReminder, this runs before the cast.
                cacheDataSource.showMessage(type, isInError, retryCode)
                ApiState.SuccessState.DataState((response.value.last() as ReminderEntity).toReminder())
            }
        }
    }
}
