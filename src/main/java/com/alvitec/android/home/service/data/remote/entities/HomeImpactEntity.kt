/*
 * Remote impact card with an image, texts, colors and an optional nested call to action.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class HomeImpactEntity(
    val image: String?,
    val header: String?,
    val body: String?,
    val impactType: String?,
    val cta: CtaEntity?,
    val backgroundColor: String?,
    val textColor: String?
) {

    /**
     * Either field of this action may arrive null.
     */
    @Keep
    data class CtaEntity(
        val title: String?,
        val deeplink: String?
    )
}
