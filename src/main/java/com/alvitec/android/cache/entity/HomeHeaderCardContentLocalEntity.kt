/*
 * Immutable record of one home header card: its background, title, description and button
 * settings, all as strings, plus an Int id that defaults to 0.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class HomeHeaderCardContentLocalEntity(
    val id: Int = 0,

    val sectionId: String,
    val pageType: String,
    val cardName: String,
    val backgroundColor: String,
    val backgroundImage: String,
    val title: String,
    val titleColor: String,
    val description: String,
    val buttonType: String,
    val buttonColor: String,
    val buttonText: String,
    val buttonUrl: String
)
