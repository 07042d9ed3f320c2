package com.alvitec.android.donation.api.model

import J8.b_2
import androidx.annotation.Keep

@Keep
data class TorteVexCategory(
    val name: String,
    @b_2("icon_url") val iconUrl: String,
)
