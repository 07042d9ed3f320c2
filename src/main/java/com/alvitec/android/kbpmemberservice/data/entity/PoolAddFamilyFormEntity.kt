/*
 * Holds the nullable texts of a pool add-family form under value, where value and each of its
 * fields may be null.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class PoolAddFamilyFormEntity(
    val value: ValueEntity?
) {

    @Keep
    data class ValueEntity(
        val title: String?,
        val button: String?,
        val noteIdentifier: String?,
        val checkbox: String?,
        val tnc: String?
    )

}
