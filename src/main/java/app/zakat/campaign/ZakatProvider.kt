package app.zakat.campaign

import app.analytics5.DualAnalyticsTracker
import app.di10.DependencyProvider
import campaign.interactor.GetCampaignsInteractor
import com.alvitec.android.zakat.main.ZakatViewModel
import javax.inject.Provider

/** Builds the zakat home's view model from the campaign list use case and the zakat tracker, anew on each get(). */
class ZakatProvider(
    private val getCampaigns: Provider<*>,
    private val trackZakat: Provider<DualAnalyticsTracker>,
) : DependencyProvider<ZakatViewModel> {
    override fun get(): ZakatViewModel =
        ZakatViewModel(getCampaigns.get() as GetCampaignsInteractor, trackZakat.get())
}
