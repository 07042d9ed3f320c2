/*
 * Pairs a downloadable file name with its expiry, stored as a Long.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

@Keep
data class DownloadRiplayPersonal(
    val filename: String,
    val expiry: Long
)
