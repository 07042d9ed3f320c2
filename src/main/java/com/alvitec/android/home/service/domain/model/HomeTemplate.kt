/*
 * Groups an id, title, subtitle and section type with a nested Content block that holds a content
 * type, two URL strings and five typed item lists.
 */
package com.alvitec.android.home.service.domain.model

import app.home.DismissableContent
import app.home.HeaderCardData
import app.home.ContentType
import app.home.HomeSectionType
import app.home.ImageContent
import app.home.MenuItem2
import app.home.NewsContent

import androidx.annotation.Keep

@Keep
data class HomeTemplate(
    val id: String,
    val title: String,
    val subtitle: String,
    val sectionType: HomeSectionType,
    val content: Content
) {
    @Keep
    data class Content(
        val type: ContentType,
        val urlData: String,
        val urlLoadMoreData: String,
        val images: List<ImageContent>,
        val menus: List<MenuItem2>,
        val news: List<NewsContent>,
        val dismissableImages: List<DismissableContent>,
        val headerCards: List<HeaderCardData>,
    )
}
