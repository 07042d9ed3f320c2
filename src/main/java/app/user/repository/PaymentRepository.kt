/*
 * Declares a repository of session, payment method and sync values: each suspend call returns an
 * ApiState that callers branch on, while the plain members read or write values without one.
 */
package app.user.repository

import app.content.models.AuthMethod
import app.content.models.Reminder
import app.content.models.SelectedPaymentMethod
import app.content.models.UserDetail
import app.content.models.UserProfile
import app.network.result.ApiState
import com.alvitec.android.user.service.domain.model.ActivatedEmailPhoneNumber
import com.alvitec.commonmodel.PaymentMethodType

/**
 * Mixes synchronous accessors with suspend calls.
 */
interface PaymentRepository {
    suspend fun activateEmailOrPhone(identifier: String): ApiState<ActivatedEmailPhoneNumber>

    fun clearCache()

    suspend fun fetchRemoteSettings(): ApiState<Reminder>
    fun getConfig(): SelectedPaymentMethod

    /**
     * The error and loading states come back already as a DataState, so callers need no empty or
     * error branch for them.
     */
    fun getErrorState(): ApiState.SuccessState.DataState<Unit>

    fun getLastSyncTime(): Long

    fun getLoadingState(): ApiState.SuccessState.DataState<Boolean>
    fun getPreferences(): AuthMethod

    fun getSession(): UserDetail

    fun getSettings(): SelectedPaymentMethod

    /**
     * The result is nullable, so callers handle null as a third case besides true and false.
     */
    fun isEnabled(): Boolean?

    suspend fun loadSessionRemote(): ApiState<UserDetail>

    fun markComplete()

    suspend fun refresh(): ApiState<Unit>

    /**
     * Takes the same four values as savePaymentMethod.
     */
    fun removePaymentMethod(paymentMethodType: PaymentMethodType, id: String, name: String, imageUrl: String)

    fun reset()

    fun savePaymentMethod(paymentMethodType: PaymentMethodType, id: String, name: String, imageUrl: String)

    fun saveSession(userDetail: UserDetail)

    fun setLastSyncTime(lastSyncTime: Long)

    suspend fun submitPin(pin: String, amount: Long, reference: String, token: String): ApiState<UserProfile>

    fun updateStatus(isAnonymous: Boolean?, loginProvider: AuthMethod.AuthProvider?)
}

