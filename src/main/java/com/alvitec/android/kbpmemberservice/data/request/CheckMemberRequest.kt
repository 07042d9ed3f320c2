/*
 * Groups a name, user identifier and dependent status id; no field has a default.
 */
package com.alvitec.android.kbpmemberservice.data.request

import androidx.annotation.Keep

@Keep
data class CheckMemberRequest(
    val dependentStatusId: Int,
    val name: String,
    val userIdentifier: String
)
