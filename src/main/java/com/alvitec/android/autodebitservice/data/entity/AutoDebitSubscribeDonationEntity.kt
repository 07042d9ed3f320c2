/*
 * Holds an optional subscription id and passes it unchanged, null included, into the
 * SubscribeDonation domain model.
 */
package com.alvitec.android.autodebitservice.data.entity

import androidx.annotation.Keep
import app.module.shared.autodebit.domain.model.SubscribeDonation

@Keep
data class AutoDebitSubscribeDonationEntity(
    val subscriptionId: String?
) {
    fun toSubscribe(): SubscribeDonation {
        return SubscribeDonation(subscriptionId)
    }
}
