/*
 * Holds a titled list of pools, where each RelationEntity describes one pool with its poolType,
 * campaignId, texts, image, minBalance, tnc and isRegistered flag, all nullable.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class PoolListEntity(
    val title: String?,
    val pools: List<RelationEntity>?
) {

    @Keep
    data class RelationEntity(
        val poolType: String?,
        val campaignId: Long?,
        val title: String?,
        val image: String?,
        val desc1: String?,
        val desc2: String?,
        val minBalance: Long?,
        val tnc: String?,
        val isRegistered: Boolean?
    )
}
