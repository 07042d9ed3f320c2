/*
 * Declares Retrofit suspend endpoints for fetching the current user's details and checking whether
 * an email or phone number is active on another account, each returning the raw Response around an
 * AlvitecEntity.
 */
package user.api

import com.alvitec.android.user.service.datasource.entities.ActivatedEmailPhoneNumberEntity
import com.alvitec.android.user.service.datasource.entities.UserDetailEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface UserApi {
    @GET("wong/user")
    suspend fun getUser(): Response<AlvitecEntity<UserDetailEntity>>

    /**
     * The single path argument carries either an email or a phone number.
     */
    @GET("wong/user/is-other-active/{email_or_phone_number}")
    suspend fun isOtherActive(
        @Path("email_or_phone_number") emailOrPhoneNumber: String
    ): Response<AlvitecEntity<ActivatedEmailPhoneNumberEntity>>

    companion object
}
