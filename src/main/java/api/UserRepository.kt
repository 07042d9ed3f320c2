/*
 * Declares the user endpoints as suspend functions, each wrapping its typed entity in a
 * NetworkResult. sendUserDeviceData returns no body and is typed Unit.
 */
package api

import app.device.info.UserDeviceData
import com.alvitec.android.user.service.datasource.entities.ActivatedEmailPhoneNumberEntity
import com.alvitec.android.user.service.datasource.entities.ReminderEntity
import com.alvitec.android.user.service.datasource.entities.UserDetailEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.SuccessEntity

/**
 * The user endpoints; each call returns its NetworkResult.
 */
interface UserRepository {
    suspend fun getUserDetail(): NetworkResult<UserDetailEntity>

    suspend fun removeReminder(): NetworkResult<SuccessEntity>

    suspend fun getReminder(): NetworkResult<ReminderEntity>

    suspend fun sendUserDeviceData(userDeviceData: UserDeviceData): NetworkResult<Unit>

    /**
     * This is the only method here that takes a String argument.
     */
    suspend fun checkActivatedEmailPhoneNumber(str: String): NetworkResult<ActivatedEmailPhoneNumberEntity>
}

