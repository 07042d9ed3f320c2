/*
 * Holds three nullable Boolean flags, which @Keep shields from code shrinking.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class RewardPaSJEntity(
    val isRegister: Boolean?,
    val userConsentPage: Boolean?,
    val identityPage: Boolean?
)
