/*
 * Holds verification data; unlike AddMemberRequest, the disclaimer flag defaults to true and the
 * utm value has no default, so it must be passed.
 */
package com.alvitec.android.kbpmemberservice.data.request

import androidx.annotation.Keep
import com.alvitec.android.commonandroid.data.UtmRequest

@Keep
data class VerificationRequest(
    val fullName: String,
    val ktp: String,
    val memberId: String,
    val utm: UtmRequest,
    val isAcceptDisclaimer: Boolean = true,
    val verificationSource: String = "android"
)
