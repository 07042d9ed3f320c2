/*
 * Gson-mapped response of a city and its daily times, binding JSON key pray_times to prayTimes;
 * @Keep preserves names for reflection.
 */
package com.alvitec.android.islamic.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrayTimeResponseBody(
    val city: String?,
    @SerializedName("pray_times") val prayTimes: List<PrayTime>?
) {
    @Keep
    data class PrayTime(
        val date: String,
        val imsak: String,
        val subuh: String,
        val zuhur: String,
        val asar: String,
        val magrib: String,
        val isya: String,
    )
}
