/*
 * A single Retrofit endpoint that sets a new password given the old one and returns a
 * SuccessEntity payload inside the raw Response.
 */
package com.alvitec.android.user.data.source.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.SuccessEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdatePasswordService {
    @POST("wong/password/update")
    suspend fun updatePassword(@Body requestBody: UpdatePasswordRequest): Response<AlvitecEntity<SuccessEntity>>

    /**
     * The new password and its repeat are both sent, and nothing in this class checks that they
     * match.
     */
    @Keep
    class UpdatePasswordRequest constructor(
        @SerializedName("old_password") val oldPassword: String,
        @SerializedName("new_password") val newPassword: String,
        @SerializedName("new_password_validate") val newPasswordValidate: String
    )
}
