/*
 * Immutable holder of an active-user flag, full name and organization status.
 */
package com.alvitec.android.user.domain.model

import androidx.annotation.Keep

@Keep
class ActivatedEmailPhoneNumber(
        val isOtherActiveUser: Boolean,
        val fullName: String,
        val organizationStatus: String
)
