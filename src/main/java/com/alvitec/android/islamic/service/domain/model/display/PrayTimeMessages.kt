/*
 * Bundles one PrayMessage for each of six prayer times, imsak included, into one serializable
 * value.
 */
package com.alvitec.android.islamic.service.domain.model.display

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PrayTimeMessages(
    val imsak: PrayMessage,
    val subuh: PrayMessage,
    val dzuhur: PrayMessage,
    val ashar: PrayMessage,
    val maghrib: PrayMessage,
    val isya: PrayMessage
)
