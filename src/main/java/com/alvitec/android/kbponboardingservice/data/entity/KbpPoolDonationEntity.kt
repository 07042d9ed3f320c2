/*
 * Maps a pool donation record into the domain KbpPoolDonation, replacing null strings with empty
 * ones and resolving the pool type text to a PoolType constant.
 */
package com.alvitec.android.kbponboardingservice.data.entity

import androidx.annotation.Keep

import lib.app.modules.donation.model.PoolType
import lib.app.modules.kbponboarding.domain.model.KbpPoolDonation

@Keep
data class KbpPoolDonationEntity(
    val kbsjId: String?,
    val poolType: String?,
    val image: String?,
    val title: String?,
    val desc: String?,
    val buttonText: String?
) {
    fun toKbpPoolDonation() : KbpPoolDonation{
        // Hyphens become underscores and the name match ignores case, so "a-b" matches a constant
        // named A_B. A null or unmatched type gives UNKNOWN.
        val type = poolType?.replace("-", "_")
        return KbpPoolDonation(
            kbsjId.orEmpty(),
            PoolType.values().find { it.name.equals(type, true) } ?: PoolType.UNKNOWN,
            image.orEmpty(),
            title.orEmpty(),
            desc.orEmpty(),
            buttonText.orEmpty()
        )
    }
}
