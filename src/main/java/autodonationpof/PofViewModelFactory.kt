package autodonationpof

import app.common.resource.StringResources
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel
import evsaza.usecase.GetScheduleCountUseCase
import javax.inject.Provider
import usecase.GetAutoDonationCampaignsUseCase

/**
 * Builds a new POF (campaign list) view model on every get(), from the category, string and
 * campaign providers; the evsaza component passes screen id 0, its only screen here.
 */
class PofViewModelFactory(
    @Suppress("UNUSED_PARAMETER") screenId: Int,
    private val categoriesProvider: Provider<*>,
    private val resourcesProvider: Provider<*>,
    private val campaignsProvider: Provider<*>,
) : Provider<EvsaZaPOFViewModel> {
    override fun get(): EvsaZaPOFViewModel = EvsaZaPOFViewModel(
        categoriesProvider.get() as GetScheduleCountUseCase,
        campaignsProvider.get() as GetAutoDonationCampaignsUseCase,
        resourcesProvider.get() as StringResources,
    )
}
