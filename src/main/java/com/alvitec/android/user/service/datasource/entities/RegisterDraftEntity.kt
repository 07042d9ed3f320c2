/*
 * Holds a registration draft response read by Gson and maps it to RegisterDraft.
 */
package com.alvitec.android.user.service.datasource.entities

import com.google.gson.annotations.SerializedName
import auth.RegisterDraft
import androidx.annotation.Keep

@Keep
data class RegisterDraftEntity(
    @SerializedName("username") val username: String,
    @SerializedName("status") val status: String,
    @SerializedName("remaining_retry_time") val remainingRetryTime: Int?,
    @SerializedName("register_token") val registerToken: String
) {
    /**
     * Only remainingRetryTime may be null, and then it becomes 120; username, status and
     * registerToken pass through unchanged.
     */
    fun toRegisterDraft(): RegisterDraft {
        return RegisterDraft(
            remainingRetryTime = remainingRetryTime ?: 120,
            username = username,
            status = status,
            registerToken = registerToken
        )
    }
}
