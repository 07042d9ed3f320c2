/*
 * Holds configuration text read from JSON, plus a nested FAQ section with a title, one action link
 * and a list of items; every field is nullable, so a missing key arrives as null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RABConfigEntity(
  @SerializedName("zenlavio_approval_info")
  val zenlavioApprovalInfo: String?,
  @SerializedName("many_beneficiaries_description")
  val manyBeneficiariesDescription: String?,
  @SerializedName("info_content")
  val infoContent: String?,
  val faq: FAQConfigEntity?
) {

  @Keep
  data class FAQConfigEntity(
    val title: String?,
    val action: FAQActionEntity?,
    val items: List<FAQItemEntity>?
  )

  @Keep
  data class FAQActionEntity(
    val text: String?,
    val url: String?
  )

  @Keep
  data class FAQItemEntity(
    val title: String?,
    val description: String?
  )

}
