/*
 * Converts in both directions between the nullable user record that Gson reads and the non-null
 * UserModel; the birthday field also accepts a birthdate key.
 */
package com.alvitec.android.user.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.UserModel

@Keep
data class UserEntity(
    val id: Long?,
    val secondaryId: String?,
    val fullName: String?,
    val email: String?,
    val phoneNumber: String?,
    @SerializedName("birthday", alternate = ["birthdate"])
    val birthday: Long?,
    val biography: String?,
    val avatar: String?
) {
    /**
     * Each null becomes 0 or an empty string, so toUser never yields nulls, and calling create on
     * its result gives back those defaults instead of nulls.
     */
    fun toUser() = UserModel(
        id ?: 0,
        secondaryId ?: "",
        fullName ?: "",
        email ?: "",
        phoneNumber ?: "",
        birthday ?: 0,
        biography ?: "",
        avatar ?: ""
    )

    companion object {
        @JvmStatic
        fun create(user: UserModel) = UserEntity(
            user.id,
            user.secondaryId,
            user.fullName,
            user.email,
            user.phoneNumber,
            user.birthday,
            user.biography,
            user.avatar
        )
    }
}
