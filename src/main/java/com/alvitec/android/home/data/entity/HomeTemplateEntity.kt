/*
 * Converts a home template section whose fields may all be null into the domain HomeTemplate,
 * swapping each missing value for a fixed default so that only non-null values are passed on.
 */
package com.alvitec.android.home.data.entity

import androidx.annotation.Keep
import com.alvitec.android.home.domain.model.HomeTemplate

@Keep
class HomeTemplateEntity(
    val id: Int?,
    val type: String?,
    val title: String?,
    val info: String?,
    val isLoadMore: Boolean?,
    val urlLoadMore: String?,
    val urlData: String?,
    val data: List<DataEntity>?
) {
    /**
     * Missing numbers become 0, strings become empty and isLoadMore becomes false. For example, an
     * entity with only title "Deals" yields id 0, empty URLs and an empty item list.
     */
    fun toHomeTemplate(): HomeTemplate {
        return HomeTemplate(
            id ?: 0,
            type ?: "",
            title ?: "",
            info ?: "",
            isLoadMore ?: false,
            urlLoadMore ?: "",
            urlData ?: "",
            data?.map {
                HomeTemplate.Item(
                    it.id ?: 0,
                    it.imagePng ?: "",
                    it.title ?: "",
                    it.urlTo ?: ""
                )
            } ?: listOf()
        )
    }

    @Keep
    class DataEntity(
        val id: Int?,
        val imagePng: String?,
        val title: String?,
        val urlTo: String?
    )
}
