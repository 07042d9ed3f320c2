/*
 * Reads relationship options from Gson, using the capitalized ID and Name keys, and maps each into
 * a MemberItem for the domain layer.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import app.base.feature.member.domain.model.MemberItem
import com.google.gson.annotations.SerializedName

@Keep
data class RelationshipOptionsEntity(
    val relations: List<RelationEntity>?
) {

    @Keep
    data class RelationEntity(
        @SerializedName("ID")
        val id: Int,
        @SerializedName("Name")
        val name: String
    )

    /**
     * A null relations list yields an empty list rather than null.
     */
    fun toRelationshipOptions(): List<MemberItem> = relations?.map {
        MemberItem(
            it.id,
            it.name
        )
    } ?: listOf()
}
