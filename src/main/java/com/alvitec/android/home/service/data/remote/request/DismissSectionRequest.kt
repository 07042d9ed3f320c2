/*
 * Pairs a section identifier with a flag saying whether to dismiss it.
 */
package com.alvitec.android.home.service.data.remote.request

import androidx.annotation.Keep

@Keep
data class DismissSectionRequest(
    val sectionId: String,
    val dismiss: Boolean
)
