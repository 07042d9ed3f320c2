/*
 * Parcelable form data for a personal accident purchase: a campaign, an optional payment method, a
 * period and an amount. @Parcelize makes the classes Parcelable, so they can be put in a Bundle or
 * Intent. Every field has a default except those of PaymentMethod.
 */
package com.alvitec.android.insurance.api.model

import android.os.Parcelable
import com.alvitec.commonmodel.PaymentMethodType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalAccidentFormParam constructor(
    val campaign: Campaign = Campaign(),
    val paymentMethod: PaymentMethod? = null,
    val period: String = "",
    val amount: Long = 0
) : Parcelable {

    @Parcelize
    data class Campaign constructor(
        val id: String = "",
        val title: String = "",
        val imageUrl: String = "",
        val zenlavioId: String = "",
        val zenlavioName: String = "",
        val categoryName: String = ""
    ) : Parcelable

    /**
     * Unlike Campaign, every field here must be supplied, so a PaymentMethod only exists with an
     * id, name, logo and type; its absence is expressed by the nullable paymentMethod above.
     */
    @Parcelize
    data class PaymentMethod constructor(
        val id: String,
        val name: String,
        val logoUrl: String,
        val type: PaymentMethodType
    ) : Parcelable
}
