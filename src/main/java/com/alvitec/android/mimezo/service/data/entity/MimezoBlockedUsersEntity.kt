/*
 * Pairs a user id with the users it has blocked; every entry field is nullable, so readers must
 * handle missing values.
 */
package com.alvitec.android.mimezo.service.data.entity

import androidx.annotation.Keep

@Keep
data class MimezoBlockedUsersEntity(
    val userId: Int?,
    val blockedUserDoa: List<BlockedUserEntity>
) {

    @Keep
    data class BlockedUserEntity(
        val secondaryId: String?,
        val fullname: String?,
        val isAnonymous: Boolean?,
        val blockedDate: Long?,
        val doaId: Int?
    )

}
