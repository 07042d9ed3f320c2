/*
 * Wraps one contributor count as a Long value.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

@Keep
data class ContributorCount(val count: Long)
