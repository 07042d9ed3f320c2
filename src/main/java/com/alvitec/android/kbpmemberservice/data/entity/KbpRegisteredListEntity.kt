/*
 * Holds a registered-members payload whose fields may all be null and converts it into a
 * KbpRegisteredList with no null fields. Missing strings become empty, a missing members list
 * becomes an empty list, and each RegisteredItemEntity is mapped to one Member.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import b.a.a.g0.c.b.KbpRegisteredList
import b.a.a.z.a.DependentStatus

@Keep
data class KbpRegisteredListEntity(
    val title: String?,
    val desc: String?,
    val urlLink: String?,
    val members: List<RegisteredItemEntity>?
) {

    fun toKbpRegisteredList(): KbpRegisteredList = KbpRegisteredList(
        title = title.orEmpty(),
        desc = desc.orEmpty(),
        urlLink = urlLink.orEmpty(),
        members = members?.map {
            KbpRegisteredList.Member(
                ktbsId = it.ktbsId.orEmpty(),
                kbsjId = it.kbsjId.orEmpty(),
                statusDependent = DependentStatus.fromId(it.dependentStatusId?: 0),
                name = it.name.orEmpty(),
                profession = it.note.orEmpty(),
                isRegistered = it.isRegistered ?: false
            )
        } ?: emptyList()
    )

    @Keep
    data class RegisteredItemEntity(
        val ktbsId: String?,
        val kbsjId: String?,
        val dependentStatusId: Int?,
        val name: String?,
        val note: String?,
        val isRegistered: Boolean?
    )
}
