/*
 * Converts a section payload into a KbpSection, handing a present card to CardDetailMapper and
 * copying each data item field by field with missing strings turned empty.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import b.a.a.f0.CardDetailMapper
import b.a.a.g0.c.b.KbpSection

@Keep
data class KbpSectionEntity(
    val card: CardMemberEntity?,
    val dataList: List<DataItemEntity>?
) {

    fun toKbpSection(): KbpSection = KbpSection(
        card = card?.let { 
            CardDetailMapper.toCardDetailInfo(it) 
        },
        itemList = dataList?.map {
            KbpSection.Item(
                image = it.image.orEmpty(),
                type = it.type.orEmpty(),
                urlTo = it.urlTo.orEmpty(),
                event = it.event.orEmpty()
            )
        }.orEmpty()
    )

    @Keep
    data class DataItemEntity(
        val image: String?,
        val type: String?,
        val urlTo: String?,
        val event: String?
    )
}
