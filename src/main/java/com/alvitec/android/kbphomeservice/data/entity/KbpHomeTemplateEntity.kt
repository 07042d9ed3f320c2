/*
 * Converts a nullable list of template items, each holding a nullable list of data items, into
 * HomeTemplateItem and HomeDataItem values with no nulls. An absent string becomes empty, an
 * absent id becomes 0, an absent gray flag becomes false and an absent list becomes empty, and
 * item order is kept at both levels.
 */
package com.alvitec.android.kbphomeservice.data.entity

import androidx.annotation.Keep
import b.a.a.e0.c.b.HomeTemplateItem
import b.a.a.e0.c.b.HomeTemplateItem.HomeDataItem

@Keep
data class KbpHomeTemplateEntity(
    val value: List<TemplateItemEntity>?
) {

    /**
     * A null value yields an empty list. For example, an item with id null and isGrayBackground
     * null maps to id 0 and false, and its null dataList maps to an empty list.
     */
    fun toKbpNewHome(): List<HomeTemplateItem> {
        return value?.map { t ->
            HomeTemplateItem(
                id = t.id ?: 0,
                type = t.type.orEmpty(),
                title = t.title.orEmpty(),
                info = t.info.orEmpty(),
                label = t.label.orEmpty(),
                isGrayBackground = t.isGrayBackground ?: false,
                urlLoadmore = t.urlLoadMore.orEmpty(),
                urlData = t.urlData.orEmpty(),
                event = t.event.orEmpty(),
                dataList = t.dataList?.map { d ->
                    HomeDataItem(
                        imagePng = d.imagePng.orEmpty(),
                        title = d.title.orEmpty(),
                        urlTo = d.urlTo.orEmpty(),
                        event = d.event.orEmpty()
                    )
                } ?: listOf()

            )
        } ?: listOf()
    }

    /**
     * Every field is nullable, so any may be missing from the source; defaults are applied only in
     * toKbpNewHome.
     */
    @Keep
    data class TemplateItemEntity(
        val id: Int?,
        val type: String?,
        val title: String?,
        val info: String?,
        val label: String?,
        val isGrayBackground: Boolean?,
        val urlLoadMore: String?,
        val urlData: String?,
        val event: String?,
        val dataList: List<DataItemEntity>?
    ) {
        @Keep
        data class DataItemEntity(
            val imagePng: String?,
            val title: String?,
            val urlTo: String?,
            val event: String?
        )

    }

}
