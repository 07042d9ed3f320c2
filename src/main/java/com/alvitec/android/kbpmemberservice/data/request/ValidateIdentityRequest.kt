/*
 * Wraps a single ktp value, and @Keep stops shrinking tools from removing or renaming the class.
 */
package com.alvitec.android.kbpmemberservice.data.request

import androidx.annotation.Keep

@Keep
data class ValidateIdentityRequest(
    val ktp: String
)
