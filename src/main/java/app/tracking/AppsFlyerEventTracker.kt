/*
 * Turns campaign and donation events into EventSink calls: execute rejects a null event, then a
 * when over the sealed AppsFlyerEvent picks an event name and builds a parameter map from the
 * event's campaign fields. Every branch sends quantity 1 and currency IDR; only
 * DonateAmountSelected supplies its own price, while the other two send a fixed 1000.
 */
package app.tracking

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class AppsFlyerEventTracker(
  private val appsFlyer: EventSink,
) : SuspendInvoker<AppsFlyerEventTracker.AppsFlyerEvent, Unit>() {
  override suspend fun execute(t: AppsFlyerEvent?) {
    // A null argument throws IllegalArgumentException here before anything is logged, which lets
    // the when below treat t as non-null.
    requireNotNull(t)
    when (t) {
      is AppsFlyerEvent.CampaignDetailLoaded -> appsFlyer.logEvent(
        "af_content_view",
        mapOf(
          "af_content_type" to t.campaignCategoryName,
          "af_content" to t.campaignTitle,
          "af_content_id" to t.campaignId,
          "af_price" to 1000,
          "af_quantity" to 1,
          "af_currency" to "IDR",
        ),
      )
      is AppsFlyerEvent.DonateButtonClicked ->  appsFlyer.logEvent(
        "af_add_to_cart",
        mapOf(
          "af_content_type" to t.campaignCategoryName,
          "af_content" to t.campaignTitle,
          "af_content_id" to t.campaignId,
          "af_price" to 1000,
          "af_quantity" to 1,
          "af_currency" to "IDR",
        ),
      )
      is AppsFlyerEvent.DonateAmountSelected ->  appsFlyer.logEvent(
        "af_initiated_checkout",
        mapOf(
          "af_content_type" to t.campaignCategoryName,
          "af_content" to t.campaignTitle,
          "af_content_id" to t.campaignId,
          "af_price" to t.amount,
          "af_quantity" to 1,
          "af_currency" to "IDR",
        ),
      )
    }
  }

  companion object {}

  sealed interface AppsFlyerEvent {
    data class CampaignDetailLoaded(
      val campaignCategoryName: String,
      val campaignTitle: String,
      val campaignId: String,
    ) : AppsFlyerEvent

    data class DonateButtonClicked(
      val campaignCategoryName: String,
      val campaignTitle: String,
      val campaignId: String,
    ) : AppsFlyerEvent

    /**
     * Its Long amount goes into af_price unchanged, so an amount of 25000 is logged as 25000
     * rather than the fixed 1000 the other subtypes send.
     */
    data class DonateAmountSelected(
      val campaignCategoryName: String,
      val campaignTitle: String,
      val campaignId: String,
      val amount: Long,
    ) : AppsFlyerEvent
  }
}
