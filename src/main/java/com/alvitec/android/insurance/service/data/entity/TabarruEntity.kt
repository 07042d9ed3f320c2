/*
 * Wraps one nullable Long tabarru value, which @Keep shields from shrinking.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class TabarruEntity(
    val tabarru: Long?
)
