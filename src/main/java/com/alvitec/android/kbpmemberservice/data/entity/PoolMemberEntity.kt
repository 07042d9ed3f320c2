/*
 * Holds one pool member as parsed data, with every field nullable, including its list of card
 * entities.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class PoolMemberEntity(
    val ktbsId: String?,
    val kbsjId: String?,
    val name: String?,
    val dependentStatusId: Int?,
    val note: String?,
    val showWarning: Boolean?,
    val cards: List<CardMemberEntity>?
)
