/*
 * Pairs a duaId with report text as one kept request value.
 */
package com.alvitec.android.mimezo.service.data.request

import androidx.annotation.Keep

@Keep
data class ReportMimezoRequest(
    val duaId: Int,
    val report: String
)
