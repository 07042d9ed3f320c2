/*
 * Describes the body of a request that creates donations to several campaigns under one payment
 * method, with Gson mapping each property to its snake_case JSON key.
 */
package com.alvitec.android.kbpdonationservice.data.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.commonandroid.data.UtmRequest

/**
 * Only paymentMethodsId and campaigns lack defaults; other fields fall back to values such as
 * platform "android" and redirectCallback "none".
 */
@Keep
data class PoolCreateDonationRequest(
  @SerializedName("payment_methods_id") val paymentMethodsId: Int,
  @SerializedName("platform") val platform: String = "android",
  @SerializedName("send_notification") val sendNotification: Boolean = true,
  @SerializedName("share_userdata_agreement") val shareUserdataAgreement: Boolean = false,
  @SerializedName("cashtag") val cashtag: String = "",
  @SerializedName("promo_code") val promoCode: String = "",
  @SerializedName("redirect_callback") val redirectCallback: String = "none",
  @SerializedName("redirect_callback_params") val redirectCallbackParams: String = "",
  @SerializedName("campaigns") val campaigns: List<CampaignRequest>,
  @SerializedName("email_or_phone") val emailOrPhone: String = "",
  @SerializedName("name") val name: String = ""
) {
  /**
   * One entry per campaign; campaignId, amount and utm must be given, while dependent fields
   * default to an empty string and zero.
   */
  @Keep
  data class CampaignRequest(
    @SerializedName("campaign_id") val campaignId: Long,
    @SerializedName("amount") val amount: Long,
    @SerializedName("comment") val comment: String = "",
    @SerializedName("is_anonymous") val isAnonymous: Boolean = false,
    @SerializedName("dependent_id") val dependentId: String = "",
    @SerializedName("dependent_status_id") val dependentStatusId: Int = 0,
    @SerializedName("utm") val utm: UtmRequest
  )
}
