/*
 * Holds two ValueStore sources and an EventSink, together with GoPayGuideConfigEntity, whose
 * fields map the top_up_guide_url and unlink_guide_url JSON keys.
 */
package com.alvitec.android.payment.config

import analytics4.EventSink
import androidx.annotation.Keep
import app.common.resource.ValueStore
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PaymentConfig(
  val remoteConfigProvider: ValueStore,
  val cleverTapRemoteConfigProvider: ValueStore,
  val crashAnalytics: EventSink,
) {

  companion object

  @Keep
  data class GoPayGuideConfigEntity(
    @SerializedName("top_up_guide_url")
    val topUpGuideUrl: String?,

    @SerializedName("unlink_guide_url")
    val unlinkGuideUrl: String?,
  )

  /**
   * The Gson instance is built on first access and then reused.
   */
  val gson: Gson by lazy { Gson() }
}
