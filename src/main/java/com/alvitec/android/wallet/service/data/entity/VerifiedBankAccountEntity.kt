/*
 * Bank account details with a Long bank fee, where every field may be null.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep

@Keep
data class VerifiedBankAccountEntity(
    val bankAccountName: String?,
    val bankAccountNumber: String?,
    val bankCode: String?,
    val bankFee: Long?
)
