/*
 * Wraps a single stop reason identifier in a request object that code shrinking keeps intact.
 */
package com.alvitec.android.evsaza.service.data.request

import androidx.annotation.Keep

@Keep
data class StopRequest(
        val stopReasonId: Int,
)
