/*
 * Carries a single nullable count of active members, kept intact by code shrinkers.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class InsuranceTotalActiveMembersEntity (
    val totalActive: Int?
)
