/*
 * Holds one home section: its id, title, subtitle and section type, plus a nested content block;
 * every field is nullable, so any may be absent.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class HomeTemplateEntity(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val sectionType: String?,
    val content: ContentEntity?
) {
    /**
     * Content pairs a type tag and two data URLs with five separate item lists, each of which may
     * be null rather than empty.
     */
    @Keep
    data class ContentEntity(
        val type: String?,
        val urlData: String?,
        val urlLoadMoreData: String?,
        val images: List<ImageContentEntity>?,
        val menus: List<MenuContentEntity>?,
        val news: List<NewsContentEntity>?,
        val dismissableImages: List<DismissableContentEntity>?,
        val headerCards: List<HeaderCardContentEntity>?
    )
}
