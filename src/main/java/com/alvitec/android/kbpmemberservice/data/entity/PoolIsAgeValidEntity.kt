/*
 * Holds a nullable age-check result made of birthday, note and the isAgeValid flag.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class PoolIsAgeValidEntity(
    val birthday: String?,
    val note: String?,
    val isAgeValid: Boolean?
)
