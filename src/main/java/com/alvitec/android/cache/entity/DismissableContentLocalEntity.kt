/*
 * Immutable record of one dismissable content item, held as plain strings; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class DismissableContentLocalEntity(
    val sectionId: String,
    val pageType: String,
    val title: String,
    val image: String,
    val deeplink: String
)
