/*
 * Gson entity for a product's names, balance title, icon and the card backgrounds for the active
 * and inactive states, copied into the domain PlusProductDetail.
 */
package com.alvitec.android.kbphomeservice.data.entity

import androidx.annotation.Keep
import app.common.feature.homeservice.domain.model.PlusProductDetail
import com.google.gson.annotations.SerializedName

@Keep
data class KBPProductDetailEntity(
    @SerializedName("name")
    val name: String,

    @SerializedName("short_name")
    val shortname: String,

    @SerializedName("balance_title")
    val balanceTitle: String,

    @SerializedName("icon_url")
    val iconUrl: String,

    @SerializedName("card_background_url_active")
    val cardActiveBackgroundUrl: String,

    @SerializedName("card_background_url_inactive")
    val cardInactiveBackgroundUrl: String
) {
    /**
     * Copies each field one to one with no defaults. KBPHomeEntity.toKBPHome calls it when
     * product_detail is present and otherwise leaves product null.
     */
    fun toPlusProductDetail() = PlusProductDetail(
        name = name,
        shortname = shortname,
        balanceTitle = balanceTitle,
        iconUrl = iconUrl,
        cardActiveBackgroundUrl = cardActiveBackgroundUrl,
        cardInactiveBackgroundUrl = cardInactiveBackgroundUrl
    )
}
