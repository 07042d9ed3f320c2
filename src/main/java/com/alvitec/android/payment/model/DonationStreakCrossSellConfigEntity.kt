/*
 * Holds a cross-sell content config that Gson fills from snake_case JSON keys. Every field is
 * nullable, so a key missing from the JSON leaves its field null.
 */
package com.alvitec.android.payment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DonationStreakCrossSellConfigEntity(
  @SerializedName("content_imageurl") val contentImageUrl: String?,
  @SerializedName("button_cta_url") val buttonCtaUrl: String?,
  @SerializedName("button_label") val buttonLabel: String?,
  @SerializedName("show_content") val showContent: Boolean?
)
