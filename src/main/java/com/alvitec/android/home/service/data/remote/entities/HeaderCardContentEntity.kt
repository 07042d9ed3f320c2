/*
 * Holds a remote header card parsed from JSON; snake_case keys map through @SerializedName, while
 * title, description and url match by property name.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HeaderCardContentEntity(
    @SerializedName("card_name")
    val cardName: String?,

    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("background_image")
    val backgroundImage: String?,

    val title: String?,

    @SerializedName("title_color")
    val titleColor: String?,

    val description: String?,

    @SerializedName("button_type")
    val buttonType: String?,

    @SerializedName("button_color")
    val buttonColor: String?,

    @SerializedName("button_text")
    val buttonText: String?,

    val url: String?,

    @SerializedName("url_wallet")
    val urlWallet: String?
)
