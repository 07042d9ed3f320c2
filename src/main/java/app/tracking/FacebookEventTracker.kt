/*
 * Reports three campaign funnel events to Facebook analytics: execute requires a non-null event
 * and maps each FacebookEvent subtype to an event name, a parameter map and a value. Only the
 * event names and the passed fields differ between branches; content type is always "product", the
 * item count is 1, and the value is 1_000.0 for every subtype. The currency parameter is read from
 * the injected StringFormatter on each call rather than fixed.
 */
package app.tracking

import analytics4.FacebookAnalytics
import app.common.usecase.SuspendInvoker
import formatting.StringFormatter

class FacebookEventTracker(
  private val facebookAnalytics: FacebookAnalytics,
  private val currencyFormatter: StringFormatter,
) : SuspendInvoker<FacebookEventTracker.FacebookEvent, Unit>() {
  override suspend fun execute(t: FacebookEvent?) {
    // Throws IllegalArgumentException on null, so nothing is logged when there is no event.
    requireNotNull(t)
    when (t) {
      is FacebookEvent.ViewedContent ->  facebookAnalytics.logEventWithValue(
        "fb_mobile_content_view",
        mapOf(
          "fb_content_id" to t.campaignId,
          "fb_content_type" to "product",
          "fb_description" to t.campaignShortDescription,
          "fb_num_items" to 1,
          "fb_currency" to currencyFormatter.getString(),
        ),
        1_000.0,
      )
      is FacebookEvent.AddToCart -> facebookAnalytics.logEventWithValue(
        "fb_mobile_add_to_cart",
        mapOf(
          "fb_content_id" to t.campaignId,
          "fb_content_type" to "product",
          "fb_description" to t.campaignShortDescription,
          "fb_num_items" to 1,
          "fb_currency" to currencyFormatter.getString(),
        ),
        1_000.0
      )
      is FacebookEvent.InitiateCheckOut -> facebookAnalytics.logEventWithValue(
        "fb_mobile_initiated_checkout",
        mapOf(
          "fb_content_id" to t.campaignId,
          "fb_content_type" to "product",
          "fb_description" to t.campaignShortDescription,
          "fb_num_items" to 1,
          "fb_currency" to currencyFormatter.getString(),
        ),
        1_000.0,
      )
    }
  }

  /**
   * The when in execute is exhaustive over these types, so a new subtype needs its own branch there.
   */
  sealed interface FacebookEvent {
    /**
     * Unlike the AppsFlyer events, these subtypes carry no category, title or amount, so a
     * checkout logs the same 1_000.0 value as a content view.
     */
    data class ViewedContent(
      val campaignId: String,
      val campaignShortDescription: String,
    ) : FacebookEvent

    data class AddToCart(
      val campaignId: String,
      val campaignShortDescription: String,
    ) : FacebookEvent

    data class InitiateCheckOut(
      val campaignId: String,
      val campaignShortDescription: String,
    ) : FacebookEvent
  }
}
