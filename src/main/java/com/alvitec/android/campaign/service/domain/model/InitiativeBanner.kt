/*
 * Holds one banner's link, image and display order within an initiative page.
 */
package com.alvitec.android.campaign.service.domain.model

import androidx.annotation.Keep

@Keep
data class InitiativeBanner(val id: Int, val initiativePageId: Int,  val url: String, val image: String, val displayOrder: Int)
