/*
 * Holds one bank's code, name, fee and status, and Keep guards the class from shrinking.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep

@Keep
class BankEntity(
    val code: String,
    val name: String,
    val fee: Int,
    val status: Int,
    val statusDesc: String
)
