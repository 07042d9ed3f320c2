/*
 * Gson fills these nullable user fields by property name, reading birthday from either the
 * birthday or the birthdate key, and any absent key leaves its field null.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserEntity
    (
    val id: Long?,
    val secondaryId: String?,
    val fullName: String?,
    val email: String?,
    val phoneNumber: String?,

    @SerializedName(value = "birthday", alternate = ["birthdate"])
    val birthday: Long?,

    val biography: String?,
    val avatar: String?
)
