/*
 * Holds a nullable registered-members response: header texts plus a list of RegisteredMemberEntity
 * entries, each with identifiers, dependentStatusId, join date and ktp, and no field guaranteed
 * present.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class PoolIsMemberRegisteredEntity(
    val title: String?,
    val info: String?,
    val button: String?,
    val members: List<RegisteredMemberEntity>?
) {

    @Keep
    data class RegisteredMemberEntity(
        val ktbsId: String?,
        val name: String?,
        val dependentStatusId: Int?,
        val userIdentifier: String?,
        val dateJoined: String?,
        val ktp: String?
    )

}
