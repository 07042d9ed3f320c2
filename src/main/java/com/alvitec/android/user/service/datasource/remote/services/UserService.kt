/*
 * Declares Retrofit calls that read and delete the user's donation reminder, each as a suspend
 * function returning the raw Response around an AlvitecEntity payload. It also holds a profile
 * update body whose fullName is serialized as full_name.
 */
package com.alvitec.android.user.service.datasource.remote.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.service.datasource.entities.ReminderEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.SuccessEntity
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET

interface UserService {

    @GET("core/users/donation-reminder")
    suspend fun getDonationReminder(): Response<AlvitecEntity<ReminderEntity>>

    @DELETE("core/users/delete-donation-reminder")
    suspend fun deleteDonationReminder(): Response<AlvitecEntity<SuccessEntity>>

    @Keep
    data class UpdateProfileRequest(
            @SerializedName("full_name")
            val fullName: String,
            val birthdate: Long,
            val biography: String,
            val image: String
    )

}
