/*
 * Immutable holder for one card member's identifiers, name, pool, status flags, warning texts and
 * balance; every property is nullable and has no default, so each must be passed explicitly, even
 * as null.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class CardMemberEntity(
    val ktbsId: String?,
    val kbsjId: String?,
    val name: String?,
    val id: String?,
    val memberId: String?,
    val dependentStatusId: Int?,
    val poolText: String?,
    val poolType: String?,
    val isMember: Boolean?,
    val isBalanceEnough: Boolean?,
    val isVerified: Boolean?,
    val isClaimable: Boolean?,
    val isInGracePeriod: Boolean?,
    val note: String?,
    val warning: String?,
    val warningImageUrl: String?,
    val balanceLabel: String?,
    val balance: String?,
    val cardBackground: String?
)
