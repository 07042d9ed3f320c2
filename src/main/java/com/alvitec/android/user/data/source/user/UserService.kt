/*
 * Declares Retrofit endpoints to read the donation reminder, update the profile and delete the
 * reminder. Each is a suspend call returning the raw Response, so callers check the HTTP status
 * before unwrapping the AlvitecEntity body. The nested request classes are Gson JSON bodies, kept
 * from shrinking so their property names survive as keys.
 */
package com.alvitec.android.user.data.source.user

import androidx.annotation.Keep

import com.alvitec.android.user.data.entity.ReminderEntity
import com.alvitec.android.user.data.entity.UserEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.SuccessEntity

import com.google.gson.annotations.SerializedName

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT

interface UserService {
    @GET("users/donation-reminder")
    suspend fun getDonationReminder(): Response<AlvitecEntity<ReminderEntity>>

    @PUT("users/update-profile")
    suspend fun updateProfile(
            @Body requestBody: UpdateProfileRequest
    ): Response<AlvitecEntity<UserEntity>>

    @DELETE("users/delete-donation-reminder")
    suspend fun deleteDonationReminder(): Response<AlvitecEntity<SuccessEntity>>

    @Keep
    class ReminderRequest(
            val frequency: String,
            val day: String,
            val time: String,
            @SerializedName("time_location")
            val timeLocation: String
    )

    /**
     * Sent whole as the JSON body: fullName goes out as full_name, and the other keys match their
     * property names.
     */
    @Keep
    class UpdateProfileRequest(
            @SerializedName("full_name")
            val fullName: String,
            val birthdate: Long,
            val biography: String,
            val image: String
    )
}
