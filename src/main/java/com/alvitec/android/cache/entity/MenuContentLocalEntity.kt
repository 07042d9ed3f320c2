/*
 * Immutable menu entry grouping section, page type, icon, title, subtitle, deeplink and menu type.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class MenuContentLocalEntity(
    val sectionId: String,
    val pageType: String,
    val icon: String,
    val title: String,
    val subtitle: String,
    val deeplink: String,
    val menuType: String,
)
