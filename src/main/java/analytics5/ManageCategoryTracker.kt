/*
 * Logs one analytics event when the manage-category screen is entered, labelling where it was
 * opened from. execute forwards to invoke, which maps the origin to a "from" string and then
 * builds the property map.
 */
package analytics5

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import category.ManageCategoryFrom

class ManageCategoryTracker(
  val clevertapAnalytics: EventSink,
) : SuspendInvoker<ManageCategoryTracker.Event, Unit>() {
  sealed class Event {
    data class EnterManageCategory(
      val manageCategoryFrom: ManageCategoryFrom
    ): Event()
  }

  override suspend fun execute(params: ManageCategoryTracker.Event?) = invoke(params)

  /**
   * Unlike the other trackers in this package, a null event is silently ignored instead of
   * throwing.
   */
  operator fun invoke(event: Event?) {
    when (event) {
      is Event.EnterManageCategory -> {
        // Origins with no "from" text of their own (search, add-campaign, donated-category) log nothing.
        val from = when (event.manageCategoryFrom) {
          ManageCategoryFrom.HOME -> {
            "homepage"
          }
          ManageCategoryFrom.IMPACT_CATEGORY -> {
            "impact category section"
          }
          ManageCategoryFrom.LIST_DONATION -> {
            "list donasi"
          }
          ManageCategoryFrom.DEEPLINK -> {
            "manage category deeplink"
          }
          else -> return
        }
        // Only the home origin adds the expand_button property; e.g. DEEPLINK logs just
        // {from="manage category deeplink"}.
        val payload = if (event.manageCategoryFrom == ManageCategoryFrom.HOME) {
          mapOf(
            "from" to from,
            "expand_button" to "kategori favoritmu lainnya"
          )
        } else {
          mapOf(
            "from" to from
          )
        }
        clevertapAnalytics.logEvent("modify kategori favoritmu section", payload)
      }
      null -> {}
    }
  }
}
