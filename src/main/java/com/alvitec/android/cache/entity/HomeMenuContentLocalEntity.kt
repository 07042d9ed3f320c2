/*
 * Immutable menu entry with icon, title, subtitle, deeplink and a menu type string, grouped by
 * section and page type.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class HomeMenuContentLocalEntity(
    val id: Int = 0,
    val sectionId: String,
    val pageType: String,
    val icon: String,
    val title: String,
    val subtitle: String,
    val deeplink: String,
    val menuType: String
)
