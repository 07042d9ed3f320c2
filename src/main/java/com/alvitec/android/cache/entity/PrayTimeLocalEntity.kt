/*
 * Immutable record tying a dateId, city and date to six time strings, imsak through isya.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class PrayTimeLocalEntity(
    val dateId: String,
    val city: String,
    val date: String,
    val imsak: String,
    val subuh: String,
    val zuhur: String,
    val ashar: String,
    val maghrib: String,
    val isya: String,
)
