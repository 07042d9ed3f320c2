package com.alvitec.android.user.service.datasource.entities

import J8.b_2
import auth.RegisterDraft
import androidx.annotation.Keep

@Keep
data class RegisterDraftEntity(
    @b_2("username") val username: String,
    @b_2("status") val status: String,
    @b_2("remaining_retry_time") val remainingRetryTime: Int?,
    @b_2("register_token") val registerToken: String
) {
    /**
     * Only remainingRetryTime may be null here. A missing value defaults to 120, while
     * RegisterOtpEntity uses 30.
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
