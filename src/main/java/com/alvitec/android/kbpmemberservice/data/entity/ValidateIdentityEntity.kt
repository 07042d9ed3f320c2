/*
 * Carries an identity check result, a validity flag and a message, and converts it unchanged into
 * IdentityValidation.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import app.base.feature.member.domain.model.IdentityValidation

@Keep
class ValidateIdentityEntity(
    val valid: Boolean,
    val message: String
) {

    fun toValidate(): IdentityValidation =
        IdentityValidation(valid, message)
}
