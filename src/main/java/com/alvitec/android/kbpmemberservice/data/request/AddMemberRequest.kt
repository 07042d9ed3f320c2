/*
 * Holds the data for adding a member; callers must supply fullName and waOrEmail, while every
 * other field falls back to a default.
 */
package com.alvitec.android.kbpmemberservice.data.request

import androidx.annotation.Keep
import com.alvitec.android.commonandroid.data.UtmRequest

@Keep
data class AddMemberRequest(
    val dependentStatus: Int = 0,
    val dependentStatusId: Int = 0,
    val fullName: String,
    val waOrEmail: String,
    val utmRequest: UtmRequest = UtmRequest(),
    val relationDesc: String = "",
    val isAcceptDisclaimer: Boolean = false,
    val verificationSource: String = "android"
)
