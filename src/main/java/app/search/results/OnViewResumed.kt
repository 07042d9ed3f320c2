/*
 * Waits briefly, then records a view event whose from field names the screen the user came from.
 */
package app.search.results

import app.analytics.share.CleverTapEventTracker.Event
import app.home.HomeSeeAllSource
import kotlinx.coroutines.delay

class OnViewResumed(
    private val viewModel: MyMimezoViewModel,
    private val source: HomeSeeAllSource,
    ) {
    suspend operator fun invoke() {
        // Suspends for 100 ms before tracking, and cancelling the calling coroutine during this
        // wait skips the event.
        delay(100)

        val screenNameFrom =
            when (source) {
                HomeSeeAllSource.HOMEPAGE_SEE_ALL -> "homepage - Lihat semua"
                HomeSeeAllSource.HOMEPAGE_OTHER -> "homepage - Lihat lainnya"
                HomeSeeAllSource.DOA_RECOMMENDATION -> "impact doa section"
                HomeSeeAllSource.MIMEZO_DETAIL -> "mimezo detail"
                HomeSeeAllSource.MIMEZO_LIST_DEEPLINK -> "mimezo list deeplink"
                HomeSeeAllSource.MY_DONATION_MIMEZO_SECTION -> "my donation mimezo section"
            }

        viewModel.trackMimezoFrom.invoke(
            Event.From(
                eventName = "Doa saya viewed",
                from = screenNameFrom,
            )
        )

    }
}
