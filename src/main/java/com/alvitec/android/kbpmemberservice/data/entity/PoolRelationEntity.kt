/*
 * Groups titled relation entries under a titled pool; every field, including the relation list,
 * may be null.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class PoolRelationEntity(
    val title: String?,
    val relations: List<RelationEntity>?
) {

    @Keep
    data class RelationEntity(
        val title: String?,
        val image: String?,
        val desc: String?,
        val dependentStatusId: Int?
    )
}
