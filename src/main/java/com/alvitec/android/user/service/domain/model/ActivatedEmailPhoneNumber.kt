/*
 * Plain holder of an other-active-user flag, a full name and an organization status.
 */
package com.alvitec.android.user.service.domain.model

import androidx.annotation.Keep

@Keep
class ActivatedEmailPhoneNumber(
    val isOtherActiveUser: Boolean,
    val fullName: String,
    val organizationStatus: String
)
