package com.alvitec.android.payment.summary.model

import androidx.annotation.Keep
import app.payment.item.ItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * The upsell banner of the payment instruction list: its image, the name that the click reports,
 * and the app link that it opens.
 */
@Keep
data class BannerItemViewModel(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("upselling_name")
    val upsellingName: String,
    @SerializedName("destination_url")
    val destinationUrl: String,
) : ItemViewModel
