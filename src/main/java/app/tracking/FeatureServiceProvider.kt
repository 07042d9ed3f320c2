/*
 * Builds one of five objects on each get() call, chosen by providerId: a
 * CleverTapAppsFlyerTracker, an EvsaZaTrackerScreen, an ExploreFilterViewModel, an
 * EvsaZaSuccessViewModel, or a Retrofit-created PageViewsApi. For ids 0 to 3 both providers are
 * resolved on every call and their results passed into a new instance, so this class caches
 * nothing itself. secondaryProvider must be a Provider for those ids and a PageViewsModule
 * otherwise.
 */
package app.tracking

import analytics4.EventSink
import app.common.util.CommonUtils
import app.di10.DependencyProvider
import javax.inject.Provider
import app.user.repository.PaymentRepository
import campaign.interactor.GetFilterListInteractor
import app.analytics.events.TrackFilterButtonClicked
import app.evsaza.usecase.CreateSuccessDisplay
import evsaza.analytics.EvsaZaAnalytics
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen
import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel
import com.alvitec.android.explore.filter.ExploreFilterViewModel
import pageviews.PageViewsApi
import pageviews.PageViewsModule
import retrofit2.Retrofit

class FeatureServiceProvider constructor(
    private val primaryProvider: Provider<*>,
    private val secondaryProvider: Any?,
    private val providerId: Int
) : DependencyProvider<Any?> {
    /**
     * Sets providerId to 4, so this constructor always produces PageViewsApi through the else
     * branch.
     */
    constructor(
        pageViewsModule: PageViewsModule,
        retrofitProvider: Provider<*>
    ) : this(
        providerId = 4,
        primaryProvider = retrofitProvider,
        secondaryProvider = pageViewsModule
    )

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = when (providerId) {
        0 -> { // CleverTapAppsFlyerTracker
            val cleverTapAnalytics = primaryProvider.get() as EventSink
            val appsFlyerAnalytics = (secondaryProvider as Provider<*>).get() as EventSink
            CleverTapAppsFlyerTracker(cleverTapAnalytics, appsFlyerAnalytics)
        }
        1 -> {
            val cleverTapAnalytics = primaryProvider.get() as EventSink
            val paymentRepository = (secondaryProvider as Provider<*>).get() as PaymentRepository
            EvsaZaTrackerScreen(cleverTapAnalytics, paymentRepository)
        }
        2 -> {
            val interactor = primaryProvider.get() as GetFilterListInteractor
            val trackFilterButtonClicked = (secondaryProvider as Provider<*>).get() as TrackFilterButtonClicked
            ExploreFilterViewModel(interactor, trackFilterButtonClicked)
        }
        3 -> {
            val useCase = primaryProvider.get() as CreateSuccessDisplay
            val evsaZaAnalytics = (secondaryProvider as Provider<*>).get() as EvsaZaAnalytics
            EvsaZaSuccessViewModel(useCase, evsaZaAnalytics)
        }
        else -> { // PageViewsApi
            val retrofit = primaryProvider.get() as Retrofit
            secondaryProvider as PageViewsModule
            val checkNonNullProvidesReturn = retrofit.create(PageViewsApi::class.java)
            // The created API passes through CommonUtils.checkNonNullProvidesReturn before it is
            // returned.
            CommonUtils.checkNonNullProvidesReturn(checkNonNullProvidesReturn)
            checkNonNullProvidesReturn
        }
    }

}
