/*
 * Maps the login response, in which every field may be absent, onto the LoginResult domain model.
 */
package com.alvitec.android.user.data.entity.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.auth.LoginResult

@Keep
data class LoginResultEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("secondary_id")
    val secondaryId: String?,
    @SerializedName("fullname")
    val fullName: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("expired_in")
    val expiredIn: Int?
) {

    /**
     * Each null string becomes empty and a null expiredIn becomes 0, so users of LoginResult
     * cannot tell an absent value from an empty or zero one.
     */
    fun toLoginResult() = LoginResult(
        id ?: "",
        secondaryId ?: "",
        fullName ?: "",
        username ?: "",
        token ?: "",
        tokenType ?: "",
        refreshToken ?: "",
        expiredIn ?: 0
    )

}
