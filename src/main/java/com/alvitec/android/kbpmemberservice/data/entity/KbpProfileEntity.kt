/*
 * Holds profile fields as nullable strings, counts and totals included, with @Keep stopping the
 * shrinker from removing or renaming them.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class KbpProfileEntity(
    val avatar: String?,
    val name: String?,
    val info: String?,
    val info2: String?,
    val joinDate: String?,
    val helpedMember: String?,
    val registeredMember: String?,
    val totalDonation: String?,
    val background: String?,
    val image: String?,
    val addFamilyText: String?
)
