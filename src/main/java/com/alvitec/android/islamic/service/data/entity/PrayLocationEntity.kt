/*
 * Location record with nullable id, name, and coordinates held as strings.
 */
package com.alvitec.android.islamic.service.data.entity

import androidx.annotation.Keep

@Keep
data class PrayLocationEntity(
    val id: Int?,
    val name: String?,
    val lat: String?,
    val lon: String?
)
