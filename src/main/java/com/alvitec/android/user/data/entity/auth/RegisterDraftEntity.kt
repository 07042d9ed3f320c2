/*
 * Turns a Gson-parsed registration draft response into the domain RegisterDraft. Username, status
 * and register token pass through unchanged, and only the retry time gets a default.
 */
package com.alvitec.android.user.data.entity.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.auth.RegisterDraft

/**
 * The arguments below are positional, so reordering the parameters of this class or of
 * RegisterDraft silently changes which value lands where.
 */
@Keep
data class RegisterDraftEntity(
    @SerializedName("username") val username: String,
    @SerializedName("status") val status: String,
    @SerializedName("remaining_retry_time") val remainingRetryTime: Int?,
    @SerializedName("register_token") val registerToken: String
) {
    // Falls back to 120 when the response carries no retry time.
    fun toRegisterDraft(): RegisterDraft =
        RegisterDraft(
            username, status, remainingRetryTime ?: 120, registerToken
        )
}
