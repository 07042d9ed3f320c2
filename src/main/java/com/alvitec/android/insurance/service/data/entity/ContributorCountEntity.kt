/*
 * Holds one nullable count of contributors as a Long.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class ContributorCountEntity(

	val count: Long?
)
