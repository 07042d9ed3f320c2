package app.tracking

import analytics.events.ElmelinTracker
import analytics4.EventSink
import app.di10.DependencyProvider
import app.inbox.analytics.InboxAnalyticsTracker
import app.quran.repository.PrayLocationRepository
import app.user.repository.PaymentRepository
import com.alvitec.android.inbox.feature.v2.container.InboxViewModel
import inbox.interactor.UpdateLastSeen
import islamic.domain.display.PrayTimeRequest
import islamic.prayer.GetPrayTimeScheduleDisplay
import javax.inject.Provider

/**
 * One factory for the bindings its callers pick by [id]: 0 builds FacebookEventTracker, 1 the prayer schedule display (FeatureProviderRegistry), 3 builds ElmelinTracker and 4 builds the
 * inbox container's InboxViewModel. Each get() builds a
 * new object from what the two providers give at that moment.
 */
class ProviderModule(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val id: Int
) : DependencyProvider<Any> {

    override fun get(): Any =
        when (id) {
            0 -> FacebookEventTracker(firstProvider.get() as analytics4.FacebookAnalytics, secondProvider.get() as formatting.StringFormatter)
            1 -> GetPrayTimeScheduleDisplay(firstProvider.get() as PrayLocationRepository, secondProvider.get() as PrayTimeRequest)
            3 -> ElmelinTracker(firstProvider.get() as EventSink, secondProvider.get() as PaymentRepository)
            4 -> InboxViewModel(firstProvider.get() as UpdateLastSeen, secondProvider.get() as InboxAnalyticsTracker)
            else -> throw IllegalStateException("No binding for id $id")
        }
}
