package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class HeaderCardContentEntity(
    @JsonKey("card_name")
    val cardName: String?,

    @JsonKey("background_color")
    val backgroundColor: String?,

    @JsonKey("background_image")
    val backgroundImage: String?,

    val title: String?,

    @JsonKey("title_color")
    val titleColor: String?,

    val description: String?,

    @JsonKey("button_type")
    val buttonType: String?,

    @JsonKey("button_color")
    val buttonColor: String?,

    @JsonKey("button_text")
    val buttonText: String?,

    val url: String?,

    @JsonKey("url_wallet")
    val urlWallet: String?
)
