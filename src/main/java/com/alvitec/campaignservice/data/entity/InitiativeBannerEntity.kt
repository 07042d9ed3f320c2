/*
 * Holds one initiative-page banner's fields, all of them nullable.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
data class InitiativeBannerEntity(
    val id: Int?,
    val initiativePageId: Int?,
    val url: String?,
    val image: String?,
    val displayOrder: Int?
)
