/*
 * Links a product type to its privacy policy creation time, which is kept as raw text.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep
import app.insurance2.ProductType

@Keep
data class UserPrivacyPolicy(
    val productType: ProductType,
    val createdAt: String
)
